/*
 * User actions fed to the rating view model, each subclass carrying only the data its handler
 * needs.
 */
package rating.request

sealed class RatingIntent {
    data class User_Rated(val rating: Rating) : RatingIntent()
    data class Typed_Sad(val hasTyped: Boolean) : RatingIntent()
    data class Submit_Sad(val rating: Rating, val explanation: String) : RatingIntent()
    data class Submit_Happy(val willingToWriteAReview: Boolean) : RatingIntent()
    object Dismiss : RatingIntent()
    object Later : RatingIntent()

    /**
     * The stored rating number ranges from 0 for BAD to 3 for FKING_GOOD.
     */
    enum class Rating(val rating: Int) {
        BAD(0),
        KINDA_BAD(1),
        NOT_BAD(2),
        FKING_GOOD(3)
    }
}

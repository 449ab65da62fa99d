package ratingview

import and.audm.R
import android.content.Context
import rating.request.RatingIntent.Rating

/**
 * What the rating screen shows, as RequestRatingViewModel sets it.
 */
sealed class RequestRatingState {
    /** The four ratings are offered. */
    object Initial : RequestRatingState()

    /** A rating below the best was chosen: the user may say why before it is sent. */
    data class Sad_Chosen(val rating: Rating, val hasTyped: Boolean = false) : RequestRatingState() {
        fun submitLabel(context: Context): String =
                context.getString(if (hasTyped) R.string.rating_submit else R.string.rating_submit_rating_only)
    }

    /** The best rating was chosen: the user is asked for a review in the store. */
    object Rated : RequestRatingState()

    /** The store's page is open. */
    object PlayStoreLaunched : RequestRatingState()

    /** Thanks are shown until the countdown ends. */
    object Closed : RequestRatingState()

    /** The screen closes. */
    object Dismissed : RequestRatingState()
}

package ratingview

/**
 * Opens the app's page in the store for a review. RequestRatingActivity implements it and
 * reports back when the user returns.
 */
interface PlayStoreRatingPolicy {
    fun launchPlayStoreRatingPage()
}

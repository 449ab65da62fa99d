/*
 * Builds RequestRatingViewModel instances for ViewModelProvider, passing along the countdown and
 * Play Store policies, feedback storage and reporter, and display preferences it was given.
 */
package rating.request

import and.audm.request_rating.model.storage.FeedbackReporter
import and.audm.request_rating.model.storage.FeedbackSp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ratingrequest.RatingPreferences
import ratingview.CountdownPolicy
import ratingview.PlayStoreRatingPolicy

class RatingViewModelFactory(
    private val canStartCountdownTimer: CountdownPolicy,
    private val canLaunchPlayStoreRatingPage: PlayStoreRatingPolicy,
    private val feedbackSp: FeedbackSp,
    private val feedbackReporter: FeedbackReporter,
    private val shouldDisplayRatingsRequestSp: RatingPreferences,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is RequestRatingViewModel or one of its supertypes, such as
        // ViewModel itself; the result is then returned through an unchecked cast to T.
        return if (modelClass.isAssignableFrom(RequestRatingViewModel::class.java)) {
            RequestRatingViewModel(
                canStartCountdownTimer = canStartCountdownTimer,
                canLaunchPlayStoreRatingPage = canLaunchPlayStoreRatingPage,
                feedbackSp = feedbackSp,
                feedbackReporter = feedbackReporter,
                shouldDisplayRatingsRequestSp = shouldDisplayRatingsRequestSp,
            ) as T
        } else {
            // Any other class, including unrelated ViewModel subclasses, is rejected.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}

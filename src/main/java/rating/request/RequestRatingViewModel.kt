/*
 * Turns rating-prompt intents into RequestRatingState updates on LiveData, persisting ratings and
 * feedback and triggering countdown, Play Store or feedback-report side effects. Most branches set
 * state themselves and return early; only User_Rated with a sad rating and Dismiss fall through to
 * the setValue at the end. Typed_Sad expects an earlier User_Rated to have left a Sad_Chosen
 * state.
 */
package rating.request

import and.audm.request_rating.model.storage.FeedbackReporter
import and.audm.request_rating.model.storage.FeedbackSp
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ratingrequest.RatingPreferences
import ratingview.CountdownPolicy
import ratingview.PlayStoreRatingPolicy
import ratingview.RequestRatingState
import rating.request.RatingIntent.Rating
import rating.request.RatingIntent.User_Rated

class RequestRatingViewModel(
    private val canStartCountdownTimer: CountdownPolicy,
    private val canLaunchPlayStoreRatingPage: PlayStoreRatingPolicy,
    private val feedbackSp: FeedbackSp,
    private val feedbackReporter: FeedbackReporter,
    private val shouldDisplayRatingsRequestSp: RatingPreferences,
) : ViewModel() {
    /**
     * Starts at Initial, so the value is non-null before any intent arrives.
     */
    val state: MutableLiveData<RequestRatingState> = MutableLiveData(RequestRatingState.Initial)

    fun handleIntent(intent: RatingIntent) {
        val newState = when (intent) {
            is User_Rated -> {
                // The rating and the displayed flag are saved before branching, so every choice,
                // happy or sad, is recorded; e.g. NOT_BAD writes 2 and yields Sad_Chosen(NOT_BAD).
                feedbackSp.writeRating(intent.rating.rating)
                shouldDisplayRatingsRequestSp.markDisplayed()
                when (intent.rating) {
                    Rating.BAD -> RequestRatingState.Sad_Chosen(rating = Rating.BAD)
                    Rating.KINDA_BAD -> RequestRatingState.Sad_Chosen(rating = Rating.KINDA_BAD)
                    Rating.NOT_BAD -> RequestRatingState.Sad_Chosen(rating = Rating.NOT_BAD)
                    Rating.FKING_GOOD -> {
                        // Rated is published before the feedback report call.
                        state.setValue(RequestRatingState.Rated)
                        feedbackReporter.reportIfNecessary()
                        return
                    }
                    else -> throw IllegalStateException("unkown rating from intent: $intent")
                }
            }
            RatingIntent.Dismiss -> RequestRatingState.Dismissed
            RatingIntent.Later -> {
                state.setValue(RequestRatingState.Closed)
                canStartCountdownTimer.startCountdownTimer()
                return
            }
            is RatingIntent.Submit_Happy -> {
                if (intent.willingToWriteAReview) {
                    // PlayStoreLaunched is set before the launch call; declining instead closes
                    // and starts the countdown, like Later.
                    state.setValue(RequestRatingState.PlayStoreLaunched)
                    canLaunchPlayStoreRatingPage.launchPlayStoreRatingPage()
                } else {
                    state.setValue(RequestRatingState.Closed)
                    canStartCountdownTimer.startCountdownTimer()
                }
                return
            }
            is RatingIntent.Submit_Sad -> {
                feedbackSp.writeRating(intent.rating.rating)
                feedbackSp.writeExplanation(intent.explanation)
                // Rating and explanation are stored before reportIfNecessary runs, then the prompt
                // closes and the countdown starts.
                feedbackReporter.reportIfNecessary()
                state.setValue(RequestRatingState.Closed)
                canStartCountdownTimer.startCountdownTimer()
                return
            }
            is RatingIntent.Typed_Sad -> {
                // Throws ClassCastException unless the current state is Sad_Chosen; copy keeps the
                // chosen rating and only updates hasTyped.
                val sadState = state.value as RequestRatingState.Sad_Chosen;
                state.setValue(sadState.copy(hasTyped= intent.hasTyped));
                return;
            }
        }
        state.setValue(newState)
    }
}

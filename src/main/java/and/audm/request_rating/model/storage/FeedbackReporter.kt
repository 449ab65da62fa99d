/*
 * Uploads the feedback saved in FeedbackSp when there is any, and erases it only after the server
 * call succeeds, so a skipped or failed upload leaves it for a later attempt.
 */
package and.audm.request_rating.model.storage

import and.audm.request_rating.model.network.ReportRatingsApiPerformer
import io.reactivex.functions.Action

class FeedbackReporter(private val feedbackSp: FeedbackSp, private val reportRatingsApiPerformer: ReportRatingsApiPerformer) {

    fun reportIfNecessary() {
        if (feedbackSp.isFeedbackEmpty()) {
            return
        }
        val feedback = feedbackSp.feedback

        reportRatingsApiPerformer.report(feedback.rating, feedback.explanation, Action {
            eraseFeedbackTask(this)
        })
    }

    companion object {

        private fun eraseFeedbackTask(reporter: FeedbackReporter) {
            reporter.feedbackSp.eraseFeedback()
        }
    }
}

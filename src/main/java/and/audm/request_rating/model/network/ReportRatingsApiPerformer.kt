/*
 * Posts a user rating and an optional explanation to the feedback endpoint. report reads the
 * session token, builds the JSON body with createRequestBody and runs the call on the io
 * scheduler. On success the caller's Action runs on the ui scheduler; errors are only logged.
 */
package and.audm.request_rating.model.network

import di.UserSessionManager
import di.SessionKeys as UserSessionStore
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import schedulers.SchedulersFacade

class ReportRatingsApiPerformer(private val reportRatingsApi: ReportRatingsApi, private val userSessionManager: UserSessionManager, private val schedulersFacade: SchedulersFacade) {

    /**
     * Holds at most one pending request, because report clears it before adding the next.
     */
    private val disposable = CompositeDisposable()

    fun report(rating: Int, explanation: String?, doOnSuccess: Action) {
        val sessionToken = userSessionManager.getString(UserSessionStore.Key.SESSIONTOKEN)
        // Without a token nothing is sent and doOnSuccess never runs, so FeedbackReporter's stored
        // feedback stays in place.
        if (sessionToken == null) {
            timber.log.Timber.e("sessionToken was null when trying to report user rating.  user rating was not reported.")
        } else {
            // Clearing disposes any earlier request still in flight, so a second report call
            // cancels the first.
            disposable.clear()
            disposable.add(
                    reportRatingsApi
                            // The rating is sent with a version prefix, e.g. "v0.3"
                            .postRating(createRequestBody("$VERSION.$rating", explanation), sessionToken)
                            .subscribeOn(schedulersFacade.io())
                            .observeOn(schedulersFacade.ui())
                            .doOnError { onReportError(it) }
                            .doOnSuccess { onReportSuccess(doOnSuccess, it) }
                            .subscribe({}, {})
            )
        }
    }

    /**
     * For rating "v0.3" and a null explanation, the body holds rating "v0.3" and feedback_text as
     * an empty string, so both keys are always present.
     */
    private fun createRequestBody(rating: String, explanation: String?): RequestBody {
        val bodyValues = hashMapOf<String, String>().apply {
            put(RATING, rating)
            put(FEEDBACK_EXPLANATION, explanation ?: "")
        }.toMap()

        val body: String = JSONObject(bodyValues).toString()
        return RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                body)
    }

    @Throws(Exception::class)
    private fun onReportSuccess(doOnSuccess: Action, it: ResponseBody) {
        doOnSuccess.run()
    }

    companion object {

        private const val VERSION = "v0"
        private const val RATING = "rating"
        private const val FEEDBACK_EXPLANATION = "feedback_text"

        private fun onReportError(e1: Throwable) {
            timber.log.Timber.e("posting rating call resulted in an error: " + e1)
        }
    }
}

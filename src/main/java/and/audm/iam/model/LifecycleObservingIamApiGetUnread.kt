/*
 * Fetches an in-app modal once per instance when its lifecycle owner starts and hands the
 * converted entity to CanLaunchIam. init must be called to register the observer; ON_START then
 * sends the request with the stored last timestamp and session token on the io scheduler and
 * delivers the result on the ui scheduler. ON_STOP clears the subscription, dropping an unfinished
 * fetch.
 */
package and.audm.iam.model

import and.audm.iam.model.entity.IamModalResponse
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.iam.CanLaunchIam
import iam.ModalEntity as IamModal
import schedulers.SchedulersFacade
import di.SessionKeys
import di.UserSessionManager

class LifecycleObservingIamApiGetUnread(
        private val lifecycleOwner: LifecycleOwner,
        private val iamApi: IamApi,
        private val userSessionManager: UserSessionManager,
        private val canLaunchIam: CanLaunchIam,
        private val schedulersFacade: SchedulersFacade,
        private val timestampModalDataSource: TimestampModalDataSource) : LifecycleObserver {

    companion object {
        /**
         * Force-unwraps result, so the stream filters with hasResult before mapping.
         */
        @JvmStatic fun toIamEntity(response: IamModalResponse): IamModal =
                IamModalResponse.Result.convertToEntity(response.result!!)

        @JvmStatic fun logFetchError(e: Throwable) = timber.log.Timber.e("iam fetch failed $e")

        @JvmStatic fun hasResult(response: IamModalResponse) = response.result != null

        @JvmStatic fun launchIam(iamApiGetUnread: LifecycleObservingIamApiGetUnread,
                              model: IamModal) = iamApiGetUnread.canLaunchIam.launch(model)
    }

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    // Only the first start of this instance triggers a fetch
    private var canCallIamApi = true

    fun init() {
        lifecycleOwner.getLifecycle().addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun clearFetchIamMessages() = disposables.clear()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun fetchIamMesssages() {
        // The flag is cleared before subscribing, so a fetch cancelled by ON_STOP is not retried
        // on a later start.
        if (canCallIamApi) {
            canCallIamApi = false
            // A null session token throws here inside the lifecycle callback instead of reaching
            // logFetchError; a response without a result completes empty, so neither subscribe
            // callback runs.
            disposables.add(iamApi.get(IamApi.makeGetModalRequestBody(timestampModalDataSource.readModalLastTimestamp()),
                                     userSessionManager.get(SessionKeys.Key.SESSIONTOKEN)!!)
                    .subscribeOn(schedulersFacade.io())
                    .take(1)
                    .firstOrError()
                    .filter { hasResult(it) }
                    .map { toIamEntity(it) }
                    .observeOn(schedulersFacade.ui())
                    .subscribe({ launchIam(this, it) }, { logFetchError(it) }))
        }
    }
}

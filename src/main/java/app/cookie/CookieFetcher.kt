/*
 * Requests a cookie from the API with the stored session token on the io scheduler and delivers
 * callbacks on the ui scheduler. On success it calls onSuccess and then writes the cookie string
 * to CookieStorage. onComplete runs after both success and error.
 */
package app.cookie

import and.audm.cloudfront.CloudfrontCookieApi
import schedulers.SchedulersFacade2
import di.SessionKeys.Key as PrefKey
import di.UserSessionManager
import timber.log.Timber

class CookieFetcher(
    private val api: CloudfrontCookieApi,
    private val userSessionManager: UserSessionManager,
    private val scheduler: SchedulersFacade2,
    private val cookieStorage: CookieStorage
) {

    fun fetchCookie(onSuccess: () -> Unit,
                    onError: () -> Unit,
                    onComplete: () -> Unit): io.reactivex.disposables.Disposable {
        // The `!!` throws before any request is made if no session token is stored.
        val session = userSessionManager.getPref(PrefKey.SESSIONTOKEN)!!
        return api.getCookie(token = session)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
            .doOnError { cookie: Throwable->
                onError()
                Timber.e("$cookie)")
            }
            .subscribe { cookie, throwable ->
                throwable?: kotlin.run {
                    onSuccess()
                    cookieStorage.cookie = cookie.getCookie()
                }
                onComplete()
            }
    }
}

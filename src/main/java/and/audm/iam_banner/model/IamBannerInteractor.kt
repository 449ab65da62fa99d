/*
 * Fetches, dismisses and opens in-app message banners. Fetching builds a JSON body from the stored
 * timestamp, calls IamBannerApi on the io scheduler and maps the reply to a BannerEntity on the ui
 * scheduler. Dismissing hides the banner and stores the current time, so later fetches send it as
 * last_got.
 */
package and.audm.iam_banner.model

import and.audm.iam_banner.model.entity.IamBannerResponse
import app.banner.BannerEntity
import app.banner.CanHideIamBanner
import app.banner.EmptyBannerEntity
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject
import schedulers.SchedulersFacade
import di.SessionKeys
import di.UserSessionManager
import io.reactivex.Single
import app.listener.CanLaunchIamWebView

class IamBannerInteractor(
    private val iamApi: IamBannerApi,
    private val userSessionManager: UserSessionManager,
    private val schedulersFacade: SchedulersFacade,
    private val canLaunchIamWebView: CanLaunchIamWebView,
    private val canHideIamBanner: CanHideIamBanner,
    private val timestampBannerDataSource: TimestampBannerDataSource
) {

    companion object {
        private fun createRequestBody(timestamp: String): RequestBody {
            val jsonObject = HashMap<String, String>().apply {
                put("platform", "Android")
                // the last seen timestamp is only sent once a banner has been dismissed
                if (timestamp != TimestampBannerDataSource.NO_VALUE) put("last_got", timestamp)
            }

            // The map becomes a JSON object string, for example {"platform":"Android"} when no
            // timestamp is stored.
            val body = JSONObject(jsonObject.toMap()).toString()
            return RequestBody.create("application/json; charset=utf-8".toMediaType(), body)
        }
    }

    fun dismissIamBanner() {
        canHideIamBanner.hide()
        timestampBannerDataSource.writeBannerCurrentTimestamp()
    }

    /**
     * The timestamp and session token are read when this method is called, not on subscribe, and
     * the !! throws if no session token is stored.
     */
    fun fetchIamBannerMesssages(): Single<BannerEntity> =
        iamApi.get(
            createRequestBody(
                timestamp = timestampBannerDataSource.readBannerLastTimestamp()
            ),
            sessionToken = userSessionManager.getPref(SessionKeys.Key.SESSIONTOKEN)!!
        ).subscribeOn(schedulersFacade.io())
            .observeOn(schedulersFacade.ui())
            .map {
                // A response without a result maps to EmptyBannerEntity rather than to an error.
                if (it.result == null) EmptyBannerEntity
                else IamBannerResponse.Result.convertToEntity(it.result!!)
            }

    fun launchIamWebView(title: String, url: String) =
        canLaunchIamWebView.launch(title, url)
}

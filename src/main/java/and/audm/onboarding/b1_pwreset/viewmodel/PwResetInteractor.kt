/*
 * Builds a JSON body holding the lowercased email and passes it to the API's reset call. The API's
 * Single is returned as is, so the caller chooses the threads.
 */
package and.audm.onboarding.b1_pwreset.viewmodel

import and.audm.onboarding.b1_pwreset.model.PwResetApi
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject

class PwResetInteractor(
  private val mPwResetApi: PwResetApi
) {

  fun resetPw(email: String): Single<ResponseBody> {
    val body = HashMap<String, String>()
    body["email"] = email.lowercase()

    val mediaType = "application/json; charset=utf-8".toMediaType()
    val thejson = JSONObject(body.toMap()).toString()
    val jsonBody = RequestBody.create(mediaType, thejson)

    return mPwResetApi.resetPw(jsonBody)
  }

}

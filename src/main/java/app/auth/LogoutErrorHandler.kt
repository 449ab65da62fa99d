/*
 * For an HTTP error, parses the error body as JSON and logs out when its code equals
 * INVALID_TOKEN_CODE; other errors are only logged.
 */
package app.auth

import app.core.LogoutManager
import app.network2.ErrorMessageResolver
import org.json.JSONObject
import javax.inject.Inject

class LogoutErrorHandler @Inject constructor(
        private val mLogoutLogic: LogoutManager,
        private val mErrorUtil: ErrorMessageResolver) {

    fun handleError(error: Throwable) {
        if (error is retrofit2.HttpException) {
            // A missing body, non-JSON text or absent code throws and is swallowed below, so no
            // logout happens.
            try {
                val errorBody = error.response()!!.errorBody()!!
                val errorStr = errorBody.string()
                val json = JSONObject(errorStr)
                if (INVALID_TOKEN_CODE == json.getInt("code")) {
                    mLogoutLogic.logout()
                }
            } catch (ignored: Exception) {
            }

        } else {
            timber.log.Timber.e(mErrorUtil.getErrorMessage(error))
        }
    }

    companion object {
        private const val INVALID_TOKEN_CODE = 209
    }
}

/*
 * Turns errors into user-facing text. A default message is resolved first, the error is logged,
 * and then the error's type picks the final text. Retrofit HTTP errors whose JSON body carries an
 * errCode known here get a fixed explanation, and other errors fall back to the default.
 */
package app.network2

import android.app.Application
import android.content.Context
import app.login.factory.Constants
import logging.Logger2
import com.google.common.base.Optional
import org.json.JSONObject
import retrofit2.HttpException

class ErrorMessageResolver(private val application: Application) {

    companion object {
        private const val ERROR_CODE_FIELD = "errCode"
        private const val ACCOUNT_EXISTS = 18
        private const val INCORRECT_PASSWORD = 14
    }

    /**
     * Chooses the fallback text: NONE keeps the error's own message, while CONNECTION_ERROR
     * replaces it with a string resource.
     */
    enum class DefaultMessage(private val messageId: Int) {
        NONE(android.R.string.ok),
        CONNECTION_ERROR (Constants.CONNECTION_ERROR_MESSAGE_ID);

        fun resolve(context: Context, defaultMessage: String): String =
            when (this) {
                NONE -> defaultMessage
                CONNECTION_ERROR -> context.getString(messageId)
            }
    }

    /**
     * Any failure along the way yields an absent Optional: an error of another type, a missing
     * body, invalid JSON or no errCode field. An errCode other than the two known codes also
     * yields an absent Optional.
     */
    private fun parseHttpErrorMessage(error: Throwable): Optional<String> {
        val message: String? = try {
            val body = (error as HttpException).response()!!.errorBody()
            val json = body!!.string()
            val code = JSONObject(json).getInt(ERROR_CODE_FIELD)

            when (code) {
                INCORRECT_PASSWORD -> "You password is incorrect.  \n\nYou can reset your password by clicking \"Forgot your password?\".  It's located underneath the Log In button."
                ACCOUNT_EXISTS -> "Problem creating account because it already exists.  \n\nAre you trying to log in?  " +
                        "If so, click the text that reads \"Already have an account?  Log in\".  It's located under the orange button that reads \"GET STARTED\""
                else -> null
            }
        } catch (e: Throwable) {
            null
        }
        return Optional.fromNullable(message)
    }

    fun getErrorMessage(error: Throwable): String =
        resolveErrorMessage(error, DefaultMessage.NONE)

    fun resolveErrorMessage(error: Throwable, defaultMessage: DefaultMessage): String {
        // An error without a message falls back to its own description.
        val errorMessage: String = defaultMessage.resolve(application, error.message ?: error.toString())
        Logger2.log(error.toString())
        // An IllegalStateException that has a message wins even over CONNECTION_ERROR. For
        // example, an HTTP error whose body holds errCode 14 yields the incorrect-password text.
        return when (error) {
            is IllegalStateException -> error.message ?: errorMessage
            is HttpException ->
                parseHttpErrorMessage(error).or(errorMessage)
            else -> errorMessage
        }
    }
}

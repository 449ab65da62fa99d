package app.login.factory

import and.audm.R

/**
 * Resource ids the onboarding screens share with the error messages.
 */
object Constants {
    /** Shown when a request fails without an answer the app can explain. */
    val CONNECTION_ERROR_MESSAGE_ID: Int = R.string.connection_error
}

package app.account

import di.SessionKeys as UserAttributes
import di.UserSessionManager

class AccountLogic(private val mUserSessionManager: UserSessionManager) {
    /**
     * Reads the EMAIL attribute, like getEmail; throws if the session has none.
     */
    fun getGreetingName(): String {
        return mUserSessionManager.getAttribute(UserAttributes.Key.EMAIL)!!
    }

    fun getEmail(): String {
        return mUserSessionManager.getAttribute(UserAttributes.Key.EMAIL)!!
    }
}

/*
 * Callback contract delivering a username and whether that user is logged in.
 */
package account.auth

interface AccountCallback {
    fun onResult(username: String, isLoggedIn: Boolean)
}

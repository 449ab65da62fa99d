/*
 * Single-method contract exposing whether a user is currently logged in.
 */
package account.auth

interface LoginState {
    fun isLoggedIn(): Boolean
}

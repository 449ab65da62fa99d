/*
 * Names each stage of the login flow, SPLASH through SPLASH_WITH_LOGGED_IN.
 */
package login

enum class LoginStep {
    SPLASH,
    LOGGING_IN,
    WELCOME,
    SIGN_IN,
    RESET_PW,
    CREATE_ACCOUNT,
    SUBSCRIBE,
    LOGGED_IN,
    SPLASH_WITH_LOGGED_IN
}

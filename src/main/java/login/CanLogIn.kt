package login

/**
 * Starts the log-in of a user whose session was accepted.
 */
interface CanLogIn {
    fun login()
}

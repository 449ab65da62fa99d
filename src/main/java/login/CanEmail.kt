package login

/**
 * Opens an email to support.
 */
interface CanEmail {
    fun sendEmail()
}

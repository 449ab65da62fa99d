/*
 * Stateless login-input checks: email and password presence, plus email shape by regex.
 */
package account.auth

import java.util.regex.Pattern

class EmailValidator {
    companion object {
        private val EMAIL_PATTERN = Pattern.compile(
                "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}"
        )
    }

    fun isEmailFilled(email: String?): Boolean {
        return email != null && email.isNotEmpty()
    }

    fun isPasswordFilled(password: String?): Boolean {
        return password != null && password.isNotEmpty()
    }

    fun isEmailValid(username: String): Boolean {
        return EMAIL_PATTERN.matcher(username).matches()
    }
}

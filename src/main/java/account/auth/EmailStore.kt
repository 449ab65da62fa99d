/*
 * Persists a single email string in an app-private SharedPreferences file, reading and writing it
 * under one fixed key.
 */
package account.auth

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class EmailStore(mApplication: Application) {
    companion object {
        private const val EMAIL_KEY = "email_key"
        private const val PREFS_FILE = "previousnamerememberer_shared_prefs"
    }

    private val prefs: SharedPreferences =
        mApplication.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)

    fun getEmail(): String {
        // Returns an empty string, never null, when no email has been saved.
        return prefs.getString(EMAIL_KEY, null) ?: ""
    }

    fun setEmail(email: String) {
        prefs.edit().putString(EMAIL_KEY, email).apply()
    }
}

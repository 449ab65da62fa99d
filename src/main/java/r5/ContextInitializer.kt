package r5

import android.content.Context
import androidx.multidex.MultiDex

/**
 * Prepares the application's base context before anything else runs: installs the secondary dex
 * files on platforms without native multidex.
 */
object ContextInitializer {
    fun install(context: Context) {
        MultiDex.install(context)
    }
}

/*
 * Timber tree that logs to logcat through DebugTree and also forwards each message to an SLF4J
 * logger named "A+". Each forwarded message carries a prefix with the user's email, or "_" when
 * logged out, the API version, the internal version code and a d/p debug flag.
 */
package app.core

import android.util.Log
import app.config.BuildInfo
import di.SessionKeys.Key as PrefKey
import di.UserSessionManager
import org.slf4j.LoggerFactory
import timber.log.Timber

class LoggingTree(private val userSessionManager: UserSessionManager,
                  private val audmBuildConfigurations: BuildInfo
) : Timber.DebugTree() {
    private val logger = LoggerFactory.getLogger("A+")

    private val userEmailTag: String
        private get() = if (userSessionManager.isLoggedIn()) {
            // The `!!` throws if the user is logged in but no email is stored.
            userSessionManager.getPref(PrefKey.EMAIL)!!
        } else "_"

    override fun log(priority: Int, tag: String?, incomingMessage: String, throwable: Throwable?) {
        var tag = tag
        // A null tag becomes "Missing Tag" for both logcat and SLF4J output.
        if (tag == null) {
            tag = "Missing Tag"
        }
        super.log(priority, tag, incomingMessage, throwable)

        // With example values API 29, version code 512 and a debug build, this produces
        // "_|29-v512d: MyTag -- hello".
        val message = String.format("%s|%d-v%d%s: %s -- %s", userEmailTag, audmBuildConfigurations.androidApiVersion, audmBuildConfigurations.audmInternalVersionCode, if (audmBuildConfigurations.isDebug) "d" else "p", tag, incomingMessage)
        // VERBOSE is logged at info level, and any priority outside these six produces no SLF4J
        // output.
        when (priority) {
            Log.VERBOSE, Log.INFO -> logger.info(message)
            Log.DEBUG -> logger.debug(message)
            Log.WARN -> {
                logger.warn(message)
            }
            Log.ERROR, Log.ASSERT -> {
                logger.error(message)
            }
        }
    }

    companion object
}

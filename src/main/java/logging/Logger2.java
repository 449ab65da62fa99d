/*
 * These are stateless static wrappers over Timber, and several names share a level: log and debug
 * both log at debug level, and logError matches error called without args.
 */
package logging;

import timber.log.Timber;

/**
 * The app's log calls, handed to Timber (whose planted trees decide where they go).
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void warn(String message) {
        Timber.w(message);
    }

    /**
     * args fill the format specifiers in message, as Timber formats them.
     */
    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logError(String message) {
        Timber.e(message);
    }

    /**
     * Logs the throwable at debug level, not at error level.
     */
    public static void d(Throwable throwable) {
        Timber.d(throwable);
    }

    public static void e(Throwable throwable, String message) {
        Timber.e(throwable, message);
    }
}

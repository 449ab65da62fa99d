package onboarding

import timber.log.Timber

/**
 * Reports a failure the user did not cause (a billing or backend error on the subscribe step).
 * No crash reporting service is wired in: each report goes to the log.
 */
class CrashReporter {

    fun log(message: String) {
        Timber.e(message)
    }
}

/*
 * Immutable build details, plus a companion flag whose getter always returns false.
 */
package app.config

class BuildInfo(
    val isDebug: Boolean,
    val audmInternalVersionCode: Int,
    val androidApiVersion: Int) {

    companion object {
        val FACEBOOK_APPLE_REVIEW: Boolean
            get() = false
    }
}

package and.audm.onboarding.b1_pwreset.model

/**
 * What the password reset screen shows: a message to display once, whether a request is under
 * way, and whether submit is enabled.
 */
data class PwResetData(
        val message: String? = null,
        val state: State = State.QUERYING,
        val activated: Boolean = false
) {
    enum class State {
        QUERYING,
        LOADING
    }
}

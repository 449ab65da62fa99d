/*
 * Immutable login state. Its defaults mean no error, no popup and the QUERYING phase.
 */
package login

data class LoginData(
    val error: String? = null,
    val showPopup: Boolean = false,
    val state: LoadState = LoadState.QUERYING
)

/*
 * Names the phase of a login load. LoginData starts in QUERYING.
 */
package login

enum class LoadState {
    QUERYING,
    LOADING,
    SUCCESSFUL
}

/*
 * Holds a deep link's type and id as plain strings.
 */
package deeplink2

data class DeepLinkData(
    val type: String,
    val id: String
) {
    /**
     * An empty companion gives a name that extension functions can be declared on.
     */
    companion object
}

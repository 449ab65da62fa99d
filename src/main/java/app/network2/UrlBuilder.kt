/*
 * Builds a file URL by joining the base URL and the filename with a slash.
 */
package app.network2

class UrlBuilder(private val baseUrl: String) {

    fun resolveUrl(filename: String): String = "$baseUrl/$filename"
}

package and.audm.cloudfront.model

import com.squareup.moshi.Json as e_2

/**
 *  Response of cloudfront cookie service
 */
data class CloudfrontCookieResponse(
        @field:e_2(name = "result")
        private val result: CloudfrontCookieResult
) {
    /**
     * Builds the cookie string from the lines of the cookie text: each line gets a trailing ";",
     * is combined with "Cookie: " and the results are joined without a separator.
     */
    fun getCookie(): String {
        // Splits on '\n' only, so empty text or a trailing newline still yields a line that
        // becomes a bare ";" entry.
        return result.cookiesText.split(
                '\n'
        ).map {
            "$it;".removePrefix("Cookie: ")
        }.joinToString("")
    }

    /**
     * Inner wrapper class
     */
    data class CloudfrontCookieResult(
            @field:e_2(name = "cookies-text")
            val cookiesText: String
    )
}

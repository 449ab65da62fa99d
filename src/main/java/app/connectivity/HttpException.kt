/*
 * Exception whose message joins a response's status code and message, e.g. "HTTP 404: Not Found".
 */
package app.connectivity

import okhttp3.Response

class HttpException(private val response: Response) : RuntimeException(
    "HTTP ${response.code}: ${response.message}"
)

/*
 * Declares the callbacks for per-stream headers, data, requests and resets. It also holds a shared
 * no-op instance that accepts every event and discards data.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okio.BufferedSource

interface StreamEventHandler {
    fun onHeaders(streamId: Int, headers: List<Header>, endStream: Boolean): Boolean
    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, length: Int, endStream: Boolean): Boolean
    fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean
    fun onReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        // JvmField exposes this as a static field to Java callers, not through the Companion.
        @JvmField
        val NO_OP_HANDLER: StreamEventHandler = object : StreamEventHandler {
            override fun onHeaders(streamId: Int, headers: List<Header>, endStream: Boolean) = true

            @Throws(IOException::class)
            override fun onData(streamId: Int, source: BufferedSource, length: Int, endStream: Boolean): Boolean {
                // The payload must still be consumed, or the next read from the source would start
                // inside this stream's unread data.
                source.skip(length.toLong())
                return true
            }

            override fun onRequest(streamId: Int, requestHeaders: List<Header>) = true
            override fun onReset(streamId: Int, errorCode: ErrorCode) = Unit
        }
    }
}

/*
 * An IOException that carries the ErrorCode a stream was reset with and embeds it in the message.
 */
package http2

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")

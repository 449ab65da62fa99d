package app.chain

import options.Options
import request.Request
import request.Response

/**
 * Handles a [request.Request] and produces its [request.Response].
 */
interface RequestHandler {

    /**
     * Handles the [request.Request] within the [Chain] and returns the
     * resulting [request.Response].
     */
    suspend fun intercept(chain: Chain): Response

    /**
     * Container interface that provides access to the request and the options.
     */
    interface Chain {
        /**
         * Handlers read the current request and options from the chain. intercept suspends, so a
         * handler may await I/O.
         */
        fun getRequest(): Request
        fun getOptions(): Options
    }
}

/*
 * OkHttp interceptor that opens the call's exchange itself and then hands the unchanged request to
 * a copy of the chain carrying that exchange. It casts to RealInterceptorChain, so any other chain
 * type throws ClassCastException.
 */
package net.quameren

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

object RequestInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val (request, nextChain) = (chain as RealInterceptorChain).let { realInterceptorChain ->
            val exchange = realInterceptorChain.call.initExchange(realInterceptorChain)
            realInterceptorChain.request to realInterceptorChain.copy(exchange = exchange)
        }

        return nextChain.proceed(request)
    }
}

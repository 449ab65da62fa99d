/*
 * Stand-in for Stetho's OkHttp 3 network interceptor (com.facebook.stetho.okhttp3.StethoInterceptor),
 * which is not served. With no inspector attached it reports nothing: every request passes through
 * to the chain unchanged and the response comes back as it is.
 */
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

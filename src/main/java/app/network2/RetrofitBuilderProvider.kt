/*
 * Supplies a Retrofit builder set up for Moshi JSON and RxJava2 calls, and callers still set the
 * base URL before building. A new Moshi instance is built on each call.
 */
package app.network2

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class RetrofitBuilderProvider {

    fun createRetrofitBuilder(): Retrofit.Builder =
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(FieldJsonNames).add(KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
}

/*
 * Builds Retrofit service interfaces for the discover and history endpoints from a supplied
 * builder and base URL. Only the history service is given a client, which is built from the OkHttp
 * builder passed in.
 */
package app.api

import and.audm.discover.model.DiscoverApi_Piecemeal
import and.audm.queue_history.model.HistoryApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class ApiModule {
  fun provideDiscoverApi(
    retrofitBuilder: Retrofit.Builder,
    baseUrl: String
  ): DiscoverApi_Piecemeal {
    return retrofitBuilder
      .baseUrl(baseUrl)
      .build()
      .create(DiscoverApi_Piecemeal::class.java)
  }

  fun provideHistoryApi(
    retrofitBuilder: Retrofit.Builder,
    baseUrl: String,
    okhttpBuilder: OkHttpClient.Builder
  ): HistoryApi {
    return retrofitBuilder
      .baseUrl(baseUrl)
      .client(okhttpBuilder.build())
      .build()
      .create(HistoryApi::class.java)
  }
}

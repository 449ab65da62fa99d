/*
 * Retrofit endpoint that POSTs for the author, narrator and publication filter options, sending a
 * session token header, and emits the reply as a Flowable.
 */
package and.audm.filters.network

import and.audm.filters.network.model.FilterCategoriesResponse
import retrofit2.http.Header
import retrofit2.http.POST
import io.reactivex.Flowable

interface FilterCategoriesApi {
  @POST("/v3/filter-options/all")
  fun getFilterCategories(@Header("X-PARSE-SESSION-TOKEN") token: String)
      : Flowable<FilterCategoriesResponse>
}

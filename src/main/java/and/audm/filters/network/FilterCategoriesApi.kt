package and.audm.filters.network

import and.audm.filters.network.model.FilterCategoriesResponse
import retrofit2.http.Header as i_2
import retrofit2.http.POST as o_2
import io.reactivex.Flowable as f_2

/**
 * Takes the session token; the response maps to FilterCategoriesResponse.
 */
interface FilterCategoriesApi {
  @o_2("/v3/filter-options/all")
  fun getFilterCategories(@i_2("X-PARSE-SESSION-TOKEN") token: String)
      : f_2<FilterCategoriesResponse>
}

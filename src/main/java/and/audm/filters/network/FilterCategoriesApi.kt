package and.audm.filters.network

import and.audm.filters.network.model.FilterCategoriesResponse
import dh.i_2
import dh.o_2
import wd.f_2

/**
 * Takes the session token; the response maps to FilterCategoriesResponse.
 */
interface FilterCategoriesApi {
  @o_2("/v3/filter-options/all")
  fun getFilterCategories(@i_2("X-PARSE-SESSION-TOKEN") token: String)
      : f_2<FilterCategoriesResponse>
}

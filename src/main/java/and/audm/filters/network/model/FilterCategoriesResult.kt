/*
 * Moshi model of the result object. Publications arrive as full objects, while narrators and
 * authors arrive as plain strings.
 */
package and.audm.filters.network.model

import com.squareup.moshi.Json as e_2

data class FilterCategoriesResult(
    @field:e_2(name = "publications") val publisherFilterCategories: List<Publication>,
    @field:e_2(name = "narrators") val narratorFilterCategories: List<String>,
    @field:e_2(name = "authors") val authorFilterCategories: List<String>
)

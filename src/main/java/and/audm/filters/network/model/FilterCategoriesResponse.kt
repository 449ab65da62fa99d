/*
 * Moshi model of the filter-options reply. Its result object is mapped into author, narrator and
 * publisher storage lists, one row per entry, each built with false as its last argument.
 */
package and.audm.filters.network.model

import app.authorfilter.data.AuthorFilterDb
import app.filters2.NarratorFilterDb
import app.publisher.PublisherFilterDb
import com.squareup.moshi.Json as e_2

data class FilterCategoriesResponse(@field:e_2(name = "result") val filterCategoriesResult: FilterCategoriesResult) {
  fun convertToAuthorStorage() : List<AuthorFilterDb> {
    return filterCategoriesResult.authorFilterCategories
        .map {
          AuthorFilterDb(it, false)
        }
  }

  fun convertToNarratorStorage() : List<NarratorFilterDb> {
    return filterCategoriesResult.narratorFilterCategories
        .map {
          NarratorFilterDb(it, false)
        }
  }

  fun convertToPublisherStorage() : List<PublisherFilterDb> {
    return filterCategoriesResult.publisherFilterCategories
        .map {
          // Publisher rows keep the name, id and image, while author and narrator rows keep only
          // the plain string.
          PublisherFilterDb(it.name, it.id, it.image, false)
        }
  }
}

package and.audm.article.backend_model_new

import com.squareup.moshi.Json as JsonName

data class PublicationListsResponse_new(
  @field:JsonName(name = "result") val publicationLists: List<Publication_new>
) {
  companion object {
    /**
     * Converts a list of publication lists to a map of the list's objectId -> list.
     */
    @JvmStatic
    fun convertPublicationListsToMap(publicationLists: List<Publication_new>): Map<String, Publication_new> {
      // If objectIds repeat, the last list wins. An empty input gives an empty map.
      return publicationLists.map { it.objectId to it }.toMap()
    }
  }

  /**
   * Builds a new map on every call.
   */
  fun getPublicationListsMap(): Map<String, Publication_new> {
    return convertPublicationListsToMap(publicationLists)
  }
}

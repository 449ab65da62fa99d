package and.audm.discover.model

/**
    Contains search data for discover page.
 */
data class DiscoverSearchData(
        val isSearchExperience: Boolean,
        val query: String?
)

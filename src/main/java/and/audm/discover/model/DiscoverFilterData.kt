/*
 * Holds a count and a display flag for each of the publisher, narrator and author filters.
 */
package and.audm.discover.model

data class DiscoverFilterData(

        val publisherFilterCount: Int,
        val publisherFilterCountShouldDisplay: Boolean,

        val narratorFilterCount: Int,
        val narratorFilterCountShouldDisplay: Boolean,

        val authorFilterCount: Int,
        val authorFilterCountShouldDisplay: Boolean
)

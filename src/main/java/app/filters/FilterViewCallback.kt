package app.filters

import and.audm.filters.external_model.FilterDataCollection

/**
 * Receives loaded filters together with the type they were requested for.
 */
interface FilterViewCallback {
    fun onFilterCollectionReady(filterType: FilterType,
                                filters: FilterDataCollection)
}

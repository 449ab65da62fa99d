package app.filters

import and.audm.R

/**
 * The views of the filter screen's layout.
 */
object ViewIds {
    val filter_data_list: Int = R.id.filter_data_list
    val apply_id: Int = R.id.apply_id
    val filter_title_count: Int = R.id.filter_title_count
    val clear_all: Int = R.id.clear_all
    val filter_title: Int = R.id.filter_title
}

package app.filters

import and.audm.R

/**
 * The views of the filter screen's layout and of the refine screen's (read from Java).
 */
object ViewIds {
    val filter_data_list: Int = R.id.filter_data_list
    val apply_id: Int = R.id.apply_id
    val filter_title_count: Int = R.id.filter_title_count
    val clear_all: Int = R.id.clear_all
    val filter_title: Int = R.id.filter_title
    @JvmField val narratorRow: Int = R.id.refine_narrator_row
    @JvmField val authorRow: Int = R.id.refine_author_row
    @JvmField val durationRow: Int = R.id.refine_duration_row
    @JvmField val countId: Int = R.id.refine_row_count
    @JvmField val titleId: Int = R.id.refine_row_title
    @JvmField val durationCountId: Int = R.id.refine_row_count
}

package app.filters

import and.audm.R

/** The refine screen's count text. */
object StringIds {
    @JvmField val countFormat: Int = R.string.refine_count
}

package app.filters

import and.audm.R

/** The refine screen's layout. */
object LayoutIds {
    @JvmField val refineLayout: Int = R.layout.activity_refine
}

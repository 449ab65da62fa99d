package app.refine.adapter

import and.audm.filters.refine.RefineActivity
import app.filters.FilterViewCallback
import dagger.Module
import dagger.Provides

/** Binds the refine screen as the view its filter data goes to. */
@Module
class RefineViewMapper {
    @Provides
    fun toRefineView(activity: RefineActivity): FilterViewCallback = activity
}

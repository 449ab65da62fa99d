package app.filter

/**
 * The screen that hosts the filter list: FilterViewModel asks it to close once the selection is
 * saved.
 */
interface FilterContext {
    fun finishWithResult()
}

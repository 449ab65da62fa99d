package app.downloads

/**
 * Told each time the "use cell data" setting may have changed, with its current value.
 */
interface AllowDownloadingOnCellListener {
    fun onAllowCellDataChanged(allowed: Boolean)
}

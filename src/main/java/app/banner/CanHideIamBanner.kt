package app.banner

/**
 * A screen that shows the in-app message banner and can hide it.
 */
interface CanHideIamBanner {
    fun hide()
}

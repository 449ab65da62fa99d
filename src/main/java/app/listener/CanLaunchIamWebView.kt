package app.listener

/**
 * Opens an in-app message's "learn more" page in the in-app web view.
 */
interface CanLaunchIamWebView {
    fun launch(title: String, url: String)
}

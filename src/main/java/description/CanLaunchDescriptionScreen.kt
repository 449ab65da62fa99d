package description

/**
 * Shows an article's description.
 */
interface CanLaunchDescriptionScreen {
    fun showDescription(title: String, author: String, url: String, category: String, description: String)
}

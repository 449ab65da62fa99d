package launch

/**
 * Opens the now-playing screen for an article.
 */
interface CanLaunchNowPlaying {
    fun openNowPlaying(articleId: String, autoplay: Boolean)
}

package app.playback

/**
 * One paragraph file of an article, written to storage by the downloader: the article, the file
 * and its place in the article's paragraph list. progress is the downloaded fraction of it.
 */
data class ReaderEvent(
    val articleId: String,
    val filename: String,
    val index: Int,
    val progress: Double = 1.0
) {
    /** The file is whole and can be played. */
    val isReady: Boolean
        get() = progress >= 1.0

    /** The paragraph the download progress stands at. */
    val paragraphIndex: Int
        get() = index
}

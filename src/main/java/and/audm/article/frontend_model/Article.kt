/*
 * Holds an article's playback and download state in an immutable data class, storing each kind of
 * progress as a paragraph index plus milliseconds into that paragraph. Paragraph durations are in
 * seconds. getProgressMs turns an index/time pair into an absolute millisecond offset, which feeds
 * the progress values, remaining time and completion checks. Every with* method returns a copy,
 * and several of them stamp updatedInCacheAt with the current UTC time. The companion check
 * rejects empty collections and articles without paragraphs.
 */
package and.audm.article.frontend_model

import logging.Logger2 as Logger
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.min
import org.joda.time.DateTimeZone
import org.joda.time.Instant

data class Article(
    val id: String,
    val playerParagraphs: List<PlayerParagraph>,
    val title: String,
    val authorName: String,
    val narratorName: String,
    val desc: String,
    val totalDuration: Long,
    val metadataFilename: String,
    val metadataNameplateUrl: String,
    val metadataDuration: Long,
    val backgroundUrl: String,
    val browseBackgroundPlaceholder: String,
    val slug: String,
    val playlistThumbnailUrl: String,
    val playlistLogoUrl: String? = null,
    val listeningProgress: ListeningProgress,
    val downloadingProgress: DownloadingProgress,
    val uavId: String,
    val everPlayed: Boolean,
    val playCompleted: Boolean,
    val publishedDate: String,
    val publisherName: String,
    val publicationListObjectId: String,
    val publicationListFullName: String,
    val issueDeepLinkTitle: String? = null,
    val updatedInCacheAt: String? = null,
    val lastPlayback: String? = null
) {
    // Sum of all paragraph durations, in seconds
    val totalDurationCalculated: Int = playerParagraphs.fold(0L) { acc, article -> acc + article.duration }.toInt()

    // Adds the full durations of all paragraphs before the given index to the progress within that paragraph
    private fun getProgressMs(progressInMs: Double, index: Int): Double {
        // Example: index 2, 500 ms, paragraph durations 10 s and 20 s give 500 + 10000 + 20000 =
        // 30500 ms. The index may be at most the paragraph count.
        var listeningProgressMs = progressInMs
        if (index > 0) {
            (0 until index).forEach {
                listeningProgressMs += TimeUnit.SECONDS.toMillis(playerParagraphs[it].duration)
            }
        }
        return listeningProgressMs
    }

    /**
     * Absolute download offset, in milliseconds from the start of the article.
     */
    val downloadingProgressMs get() = getProgressMs(downloadingProgress.time, downloadingProgress.index)

    // Listening progress can never be ahead of what has been downloaded
    val listeningProgressMs get() = min(downloadingProgressMs, getProgressMs(listeningProgress.time, listeningProgress.index))

    /** Sets both updatedInCacheAt and lastPlayback to the current UTC time. */
    fun withLastPlayback() = (Instant.now().toDateTime(DateTimeZone.UTC).toString()).let { now ->
        copy(updatedInCacheAt = now, lastPlayback = now)
    }

    /** Sets updatedInCacheAt to the current UTC time. */
    fun withNewUpdatedInCache() = copy(updatedInCacheAt = Instant.now().toDateTime(DateTimeZone.UTC).toString())

    /**
     * Unlike withPlayCompleted and withEverPlayed, this leaves updatedInCacheAt unchanged.
     */
    fun withDownloadProgressMs(index: Int, progressMs: Double) =
        copy(downloadingProgress = DownloadingProgress(index, progressMs))

    /**
     * Replaces the listening position and both play flags in one copy, without a timestamp.
     */
    fun withNewUavsShiz(everPlayed: Boolean, playCompleted: Boolean, currentParagraphIndex: Int, progressMs: Double) =
            copy(
                listeningProgress = ListeningProgress(currentParagraphIndex, progressMs),
                everPlayed = everPlayed,
                playCompleted = playCompleted
        )

    fun withListeningProgressMs(index: Int, progressMs: Double) =
        copy(listeningProgress = ListeningProgress(index, progressMs))

    fun withPlayCompleted(playCompleted: Boolean) =
        copy(playCompleted = playCompleted, updatedInCacheAt = Instant.now().toDateTime(DateTimeZone.UTC).toString())

    fun withEverPlayed() = copy(
        everPlayed = true,
        updatedInCacheAt = Instant.now().toDateTime(DateTimeZone.UTC).toString()
    )

    /**
     * Time is truncated to whole seconds and must equal the duration exactly. For example, 29999
     * ms against 30 s gives 29, so the result is false.
     */
    fun isCurrentlyDownloadingParagraphDownloaded() =
    playerParagraphs[downloadingProgress.index].duration == (downloadingProgress.time / 1000).toLong()

    /**
     * Paragraphs before the download index count as downloaded. The download paragraph itself
     * counts once any time has been downloaded.
     */
    fun isCurrentlyListeningParagraphDownloaded() = when {
        listeningProgress.index < downloadingProgress.index -> true
        listeningProgress.index == downloadingProgress.index && downloadingProgress.time > 0 -> true
        else -> false
    }

    /**
     * Gives a fraction of the current paragraph; 15000 ms of a 30 s paragraph gives 0.5. A
     * zero-second paragraph yields Infinity or NaN.
     */
    fun listenedParagraphPercent(): Double {
        val currDur = playerParagraphs[listeningProgress.index].duration
        return listeningProgress.time.toDouble() / TimeUnit.SECONDS.toMillis(currDur).toDouble()
    }
    /**
     * Gives the previous paragraph's index, or null while on the first paragraph; index 3 gives 2.
     */
    val indexForBackend get() = if (listeningProgress.index == 0) null else listeningProgress.index - 1


    /**
     * listeningProgressMs is capped at the download offset, so this counts from whichever position
     * is earlier.
     */
    fun timeRemainingInMillis() = TimeUnit.SECONDS.toMillis(totalDurationCalculated.toLong()) - listeningProgressMs.toLong()


    /** Playing is finished once the index is past the last paragraph, or the last paragraph
     * has been listened to within two seconds of its end. */
    fun hasFinishedPlaying(): Boolean {
        val lastParagraphIndex = playerParagraphs.size - 1
        // With no paragraphs, lastParagraphIndex is -1, so index 0 already returns true.
        if (listeningProgress.index > lastParagraphIndex) {
            return true
        }
        val currentParagraphIndexIsLast = listeningProgress.index >= lastParagraphIndex
        val sizeMs = playerParagraphs[listeningProgress.index].duration
        // Truncates to whole seconds; 28500 ms in a 30 s paragraph gives 28, a gap of 2, so
        // playing is not finished.
        val time = TimeUnit.MILLISECONDS.toSeconds(listeningProgress.time.toLong())
        val currentParagraphTimeIsLastMs = abs(time - sizeMs) < 2
        return currentParagraphIndexIsLast && currentParagraphTimeIsLastMs
    }

    /**
     * Truncates the offset to whole seconds and compares it for exact equality with the summed
     * duration.
     */
    fun isDoneDownload() = totalDurationCalculated == ((downloadingProgressMs/1000).toInt())

    companion object {
        /** @return  whether or not player paragraphs of all articles are valid. */
        @JvmStatic
        fun isValid(articles: Collection<Article>): Boolean {
            // An empty collection counts as invalid.
            if (articles.isEmpty()){
                return false
            }
            articles.forEach {
                if(it.playerParagraphs.isEmpty()){
                    // Logs only the first article without paragraphs, then returns.
                    Logger.log("whoa, article [${it.id}] with title [${it.title} has empty Paragraphs.")
                    return false
                }
            }
            return true
        }
    }
}

/*
 * Keeps a ConcatenatingMediaSource filled with one progressive child per paragraph audio file
 * found on disk for an article. setMediaSource must come first: it stores the source and appends
 * every paragraph file already present, and addParagraph checks that a source is held.
 * addParagraph then adds each newly available file. It catches up on skipped indexes, or rebuilds
 * the source when the received index is behind the child count. clearMediaSource drops the
 * reference, after which addParagraph fails its check.
 */
package app.player

import and.audm.article.frontend_model.Article
import android.net.Uri
import android.text.TextUtils
import app.playback.ArticleStore
import app.playback.FileStorageApi
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource

class ParagraphMediaLoader(
        private val mArticleIO: FileStorageApi,
        private val mArticleCache: ArticleStore
) {
    private var mediaSource: ConcatenatingMediaSource? = null

    fun addParagraph(index: Int, id: String, filename: String) {
        check(mArticleIO.exists(filename, id)) { "unable to add file because it doesn't exist" }
        check(mediaSource != null) { "unable to add file because MediaSource exist" }

        val article = mArticleCache.getArticle(id)
        val paragraphs = article.playerParagraphs
        val ms = mediaSource!!
        // The child count names the next paragraph expected; with 3 children, the file to match is
        // paragraphs[3].filename.
        val expectedFilename = paragraphs[ms.size].filename
        // if the expectedFilename and provided filename match
        if (TextUtils.equals(expectedFilename, filename)) {
            val path = Uri.fromFile(mArticleIO.getFile(id, filename))
            // Inserts at the received index, and ConcatenatingMediaSource accepts only indexes
            // from 0 through its current size.
            ms.addMediaSource(index, createMediaSource(path))
        } else {
            val expectedIndex = ms.size
            if (expectedIndex < index) {
                // some paragraphs were left out, add them from where we left off
                timber.log.Timber.d(
                        "uh oh, expectedIndex [%d] is less than receivedIndex [%d], fixing...",
                        expectedIndex,
                        index
                )
                // With 2 children and index 5, this appends paragraphs 2, 3 and 4, so the size
                // becomes 5 and the insert below lands at the end.
                recoverParagraphs(expectedIndex, index, article)
                val path = Uri.fromFile(mArticleIO.getFile(id, filename))
                ms.addMediaSource(index, createMediaSource(path))
                return
            } else if (expectedIndex == index) {
                // the index was already added, which shouldn't happen
                error(String.format("this should be a success scenario but isn't." +
                        "  expectedIndex %d expectedFilename %s filename %s", expectedIndex, expectedFilename, filename))
            }
            // clear the source and add everything again up to the received index
            timber.log.Timber.e(
                    "received < expected, i think this means we" +
                            " we double added, trying to fix... Index %d, receivedIndex %d, expectedFilename %s, filename %s",
                    expectedIndex,
                    index,
                    expectedFilename,
                    filename
            )

            // Reached only when the received index is below the child count. The received file
            // itself is not added again, so index 2 leaves two children, for paragraphs 0 and 1.
            ms.clear()
            recoverParagraphs(0, index, article)
        }
    }

    /**
     * Appends paragraphs start through end-1 in order and throws at the first missing file,
     * keeping the children already appended.
     */
    private fun recoverParagraphs(start: Int, end: Int, article: Article): Unit {
        var index = start
        while (index < end) {
            val filename = article.playerParagraphs[index].filename
            if (mArticleIO.exists(filename, article.id)) {
                timber.log.Timber.d(
                        "it's okay, just added %s at index %d, to catch up to %d",
                        filename,
                        index,
                        end
                )
                val ms = mediaSource!!
                val path = Uri.fromFile(mArticleIO.getFile(article.id, filename))
                ms.addMediaSource(createMediaSource(path))
            } else {
                throw IllegalStateException("tried to recover but failed trying from")
            }

            index++
        }
    }

    /**
     * Reads only the cached article's flag; the media source is not consulted.
     */
    fun isParagraphDownloaded(id: String): Boolean {
        val article = mArticleCache.getArticle(id)
        return article.isCurrentlyListeningParagraphDownloaded()
    }
    fun clearMediaSource() {
        mediaSource = null
    }
    fun setMediaSource(mediaSource: ConcatenatingMediaSource, id: String) {
        this.mediaSource = mediaSource

        val article = mArticleCache.getArticle(id)
        // articleId and paragraphs are the article's first two components, and filename is each
        // paragraph's fourth. Files not on disk are skipped, so a gap shifts later children off
        // their paragraph indexes.
        val (articleId, paragraphs) = article
        paragraphs.forEach { it ->
            val (_, _, _, filename) = it

            if (mArticleIO.exists(filename, articleId)) {
                val ms = this@ParagraphMediaLoader.mediaSource!!
                val path = Uri.fromFile(mArticleIO.getFile(articleId, filename))
                ms.addMediaSource(createMediaSource(path))
            }
        }
    }

    // each paragraph is read from its local file through an already opened file data source
    private fun createMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(
                UriMediaSourceProvider(uri),
                DefaultExtractorsFactory()
        ).createMediaSource(uri)
    }

    companion object {
        @JvmStatic
        fun openDataSource(uri: Uri): DataSource {
                    val source = FileDataSource()
                    // An open failure is only printed, and the source is returned whether or not
                    // it opened.
                    try {
                        source.open(DataSpec(uri))
                    } catch (e: FileDataSource.FileDataSourceException) {
                        e.printStackTrace()
                    }

                    return source
        }
    }
}

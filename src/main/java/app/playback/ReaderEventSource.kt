package app.playback

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * The log of paragraph downloads: the downloader reports each saved file here, and the article
 * store and the player read the events.
 */
class ReaderEventSource {

    private val downloads = PublishProcessor.create<ReaderEvent>().toSerialized()

    fun events(): Flowable<ReaderEvent> = downloads

    fun logDownload(articleId: String, filename: String, index: Int) {
        downloads.onNext(ReaderEvent(articleId, filename, index))
    }
}

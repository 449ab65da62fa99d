package app.playback;

/**
 * The log of paragraph downloads: ArticleDownloader writes each saved file, ArticleStore and the
 * playback presenter read the stream.
 */
public class ReaderEventSource {
    private final io.reactivex.processors.PublishProcessor<ReaderEvent> events = io.reactivex.processors.PublishProcessor.create();

    public void logDownload(String articleId, String filename, int paragraphIndex) {
        events.onNext(new ReaderEvent(articleId, filename, paragraphIndex, 1.0));
    }

    public io.reactivex.Flowable<ReaderEvent> events() {
        return events;
    }
}

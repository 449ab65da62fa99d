/*
 * Keeps an in-memory map of Article objects keyed by id and publishes the id of each changed
 * article on RxJava BehaviorProcessor streams. Articles enter through putAll, which sets their
 * starting download progress from the paragraph files that exist in storage. subscribe then
 * listens to reader events on the background scheduler, and ProgressConsumer routes each event
 * back into updateDownloadProgress. Playback, listening-progress and completion updates replace
 * the stored Article with the result of a with* call and emit the id on the stream that matches
 * the change.
 */
package app.playback;

import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.PlayerParagraph;

import schedulers.SchedulersFacade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public class ArticleStore {
    public final io.reactivex.processors.BehaviorProcessor<String> playbackChanges;
    public final io.reactivex.processors.BehaviorProcessor<String> lastPlaybackChanges;
    private final SchedulersFacade schedulers;
    private final ReaderEventSource articleSource;
    private final FileStorageApi fileChecker;
    /**
     * A ConcurrentHashMap lets the background event subscriber and callers on other threads read
     * and write without locking. Entries are replaced whole with the Article returned by a with*
     * call.
     */
    private final Map<String, Article> articles = new ConcurrentHashMap<>();
    private final io.reactivex.processors.BehaviorProcessor<String> downloadChanges = io.reactivex.processors.BehaviorProcessor.create();
    private final io.reactivex.processors.BehaviorProcessor<String> progressChanges = io.reactivex.processors.BehaviorProcessor.create();
    private final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    public ArticleStore(ReaderEventSource progressHelper, SchedulersFacade rxHelper, FileStorageApi dbHelper) {
        this.playbackChanges = io.reactivex.processors.BehaviorProcessor.create();
        this.lastPlaybackChanges = io.reactivex.processors.BehaviorProcessor.create();
        this.articleSource = progressHelper;
        this.schedulers = rxHelper;
        this.fileChecker = dbHelper;
    }

    /**
     * Static bridge used by ProgressConsumer. rethrow lets the checked Exception declared by
     * updateDownloadProgress pass through a caller that does not declare it.
     */
    public static void applyProgress(ArticleStore store, ReaderEvent event) {
        try {
            store.updateDownloadProgress(event);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private void updateDownloadProgress(ReaderEvent event) throws Exception {
        Article article = this.articles.get(event.getArticleId());
        // The event's article must already be stored. The paragraph duration is in seconds and is
        // scaled by the event's progress and by 1000, so a 12 s paragraph at progress 0.25 gives
        // 12 × 0.25 × 1000 = 3000 ms.
        double progressMs = ((PlayerParagraph) article.getPlayerParagraphs().get(event.getParagraphIndex())).getDuration() *
                event.getProgress() * 1000.0;

        Article withProgress = article.withDownloadProgressMs(event.getParagraphIndex(), progressMs);

        this.articles.put(withProgress.getId(), withProgress);
        this.downloadChanges.onNext(event.getArticleId());
    }

    // Download progress stops at the first paragraph whose file is missing.
    private Article withDefaultProgress(Article article) {
        String articleId = article.getId();

        int i;
        double progressMs;
        label48: {
            // Scans paragraphs in order and stops at the first one whose file is missing, leaving
            // i at that index with 0 ms. For example, files present for paragraphs 0 and 1 but
            // missing for 2 give (2, 0.0).
            for (i = 0; i < article.getPlayerParagraphs().size(); ++i) {
                String filename = ((PlayerParagraph) article.getPlayerParagraphs().get(i)).getFilename();
                if (!this.fileChecker.hasFile(filename, articleId)) {
                    progressMs = 0.0;
                    break label48;
                }
            }

            // Reached only when every file exists, and it needs at least one paragraph. Progress
            // becomes the full duration of the last paragraph, so a 30 s last paragraph in a
            // five-paragraph article gives (4, 30000.0).
            i = article.getPlayerParagraphs().size() - 1;
            progressMs = (double) TimeUnit.SECONDS.toMillis(((PlayerParagraph) article.getPlayerParagraphs().get(i)).getDuration());
        }

        return article.withDownloadProgressMs(i, progressMs);
    }

    public void subscribe() {
        // Makes subscribe idempotent: once the event subscription is held, later calls return at
        // once.
        if (this.subscriptions.size() > 0) {
            return;
        }

        this.subscriptions.clear();
        // Subscription and delivery both use the background scheduler, so progress updates from
        // events run off the caller's thread.
        this.subscriptions.add(this.articleSource.events().observeOn(this.schedulers.background())
                .subscribeOn(this.schedulers.background()).subscribe(new ProgressConsumer(this)));
    }

    /**
     * Emits on both the download and progress streams, whereas a reader event reaches only
     * downloadChanges.
     */
    public void notifyDownloadChanged(String id) {
        this.downloadChanges.onNext(id);
        this.progressChanges.onNext(id);
    }

    public boolean contains(String id) {
        return this.articles.containsKey(id);
    }

    public Article getArticle(String id) {
        return this.articles.get(id);
    }

    /**
     * An id missing from the map adds a null entry, so the result always has ids.size() elements
     * in the same order as ids.
     */
    public List<Article> getAll(List<String> ids) {
        List<Article> result = new ArrayList<>();
        Iterator<String> iterator = ids.iterator();

        while (iterator.hasNext()) {
            String id = iterator.next();
            result.add(this.articles.get(id));
        }

        return result;
    }

    /**
     * Returns the map's live values view rather than a snapshot, so it reflects later puts and
     * replacements.
     */
    public Collection<Article> getAllArticles() {
        return this.articles.values();
    }

    public io.reactivex.Flowable<String> getDownloadChanges() {
        return this.downloadChanges;
    }

    public io.reactivex.Flowable<String> getProgressChanges() {
        return this.progressChanges;
    }

    public void putAll(List<Article> list, boolean overrideProgress) {
        // Synchronized so that concurrent putAll calls do not interleave their check-then-put
        // steps.
        synchronized (this) {
            Iterator<Article> iterator = list.iterator();

            while (true) {
                Article article;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    article = iterator.next();
                } while (!overrideProgress && this.articles.containsKey(article.getId()));

                Article withProgress = this.withDefaultProgress(article);
                this.articles.put(article.getId(), withProgress);
            }
        }
    }

    /**
     * The id must already be stored. This method takes a double timestamp and emits on
     * playbackChanges, while updateListeningProgressMs takes a long and emits on progressChanges.
     */
    public void updateListeningProgress(String id, int listeningPosition, double timestampMs) {
        this.articles.put(id, this.articles.get(id).withListeningProgressMs(listeningPosition,
                timestampMs));
        this.playbackChanges.onNext(id);
    }

    public void markEverPlayed(String id) {
        this.articles.put(id, this.articles.get(id).withEverPlayed());
        this.playbackChanges.onNext(id);
    }

    /**
     * Also emits on the public lastPlaybackChanges stream, so subscribers there hear only about
     * last-playback marks.
     */
    public void markLastPlayback(String id) {
        this.articles.put(id, this.articles.get(id).withLastPlayback());
        this.playbackChanges.onNext(id);
        this.lastPlaybackChanges.onNext(id);
    }

    public void updateListeningProgressMs(String id, int listeningPosition, long timestampMs) {
        this.articles.put(id, this.articles.get(id).withListeningProgressMs(listeningPosition, timestampMs));
        this.progressChanges.onNext(id);
    }

    public void markPlayCompleted(String id, boolean playCompleted) {
        this.articles.put(id, this.articles.get(id).withPlayCompleted(playCompleted));
        this.playbackChanges.onNext(id);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}

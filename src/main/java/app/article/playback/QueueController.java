/*
 * Keeps the player, the stored article files and the article progress in step with the play queue.
 * start subscribes once to the queue's change stream and moves each event between the background
 * and foreground schedulers through a chain of consumers. stop drops that subscription. The static
 * wrappers expose the private handlers, which declare Exception, as plain calls, and rethrow
 * passes any failure on unchanged. The handlers share the article store and the player controls.
 */
package app.article.playback;

import and.audm.article.frontend_model.Article;
import and.audm.player_shared.model.PlayerState;
import android.text.TextUtils;
import app.download.ArticleDownloader;
import app.playback.ArticleStore;
import app.playback.FileStorageApi;
import app.player.PlayerControls;
import java.util.Arrays;
import java.util.List;
import playqueue.PlayQueue;
import schedulers.SchedulersFacade2;

public class QueueController {

    /**
     * Holds the single queue subscription, and its size is what start checks to see whether it is
     * already running.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final PlayQueue playerRepository;
    private final ArticleDownloader playbackController;
    private final SchedulersFacade2 schedulers;
    private final ArticleStore articleRepository;
    private final FileStorageApi queueStore;
    private final PlayerControls playerStateHolder;

    public QueueController(PlayQueue playerRepository, ArticleDownloader playbackController, SchedulersFacade2 schedulers, ArticleStore articleRepository, FileStorageApi queueStore, PlayerControls playerStateHolder) {
        this.playerRepository = playerRepository;
        this.playbackController = playbackController;
        this.schedulers = schedulers;
        this.articleRepository = articleRepository;
        this.queueStore = queueStore;
        this.playerStateHolder = playerStateHolder;
    }

    /**
     * Idempotent: a second call while subscribed returns early, so no event is handled twice.
     */
    public void start() {
        // Check so we don't subscribe twice.
        if (disposables.size() > 0) {
            return;
        }
        disposables.clear();
        // The queue is read on the background scheduler. The cancel step runs on the foreground
        // scheduler, the progress and error steps run on the background one, and the final
        // consumer or error logger runs on the foreground one.
        disposables.add(playerRepository
            .getChanges()
                .subscribeOn(schedulers.background())
                .observeOn(schedulers.foreground())
                .doOnNext(new DownloadCancelConsumer(this))
                .observeOn(schedulers.background())
                .doOnNext(new DownloadProgressConsumer(this))
                .doOnNext(new DownloadErrorConsumer(this))
                .observeOn(schedulers.foreground())
                .subscribe(
                        DownloadIdleConsumer.INSTANCE,
                        and.audm.nowplaying.viewmodel.ErrorLogConsumer.INSTANCE
                ));
    }

    /**
     * Disposes the subscription and empties the container, so a later start subscribes afresh.
     */
    public void stop() {
        disposables.clear();
    }

    /**
     * Runs removeStaleArticles, and any checked exception it throws escapes unchanged through
     * rethrow instead of being wrapped.
     */
    public static void applyActionWithQueue(QueueController controller, PlayQueue.QueueEvent action) {
        try {
            controller.removeStaleArticles(action);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void noOpAction(PlayQueue.QueueEvent action) {
        try {
            doNothing(action);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void stopPlayback(QueueController controller, PlayQueue.QueueEvent action) {
        try {
            controller.stopAndReset(action);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void applyAction(QueueController controller, PlayQueue.QueueEvent action) {
        try {
            controller.applyAction(action);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * An empty item list clears the player and stops here. Otherwise the first id is the article
     * acted on, and the operation decides whether it autoplays.
     */
    private void applyAction(final PlayQueue.QueueEvent action) throws Exception {
        List<String> actionIDs = action.items;
        if (actionIDs.isEmpty()) {
            // Clear the article if the PlayQueue is empty.
            playerStateHolder.clear();
            return;
        }

        timber.log.Timber.e("action: " + "\t" + action.operation);
        String articleID = actionIDs.get(0);
        switch (action.operation) {
            case RESET_AND_ADD_ALL:
                // The check below calls blockingFirst twice, so this thread waits until the player
                // state stream emits.
                io.reactivex.Flowable<PlayerState> currentPlayerState = playerStateHolder.getPlayerState();
                // Make sure we aren't switching article before loading if this article is already set.
                if (currentPlayerState.blockingFirst() != null && articleID.equals(currentPlayerState.blockingFirst().getCurrentlyPlaying().orNull())) {
                    timber.log.Timber.d("RESET_AND_ADD_ALL: article is already set, no need to change, not updating.");
                    break;
                }
            // RESET_AND_ADD_ALL falls through to here when the head differs from the playing
            // article. For example, with head "b" while "a" plays, the progress of "b" is reset
            // only if "b" had finished, and then it loads without autoplay.
            case REPLACE_HEAD:
            case REMOVE_FROM_HEAD:
            case SWAP_UPDATE:
            case REMOVE_UPDATE:
                resetIfFinished(articleID);
                playerStateHolder.loadArticle(articleID, false);
                break;
            // These cases also rewind to the start of the current listening index before loading
            // with autoplay on.
            case REPLACE_HEAD_AUTOPLAY:
            case REMOVE_FROM_HEAD_AUTOPLAY:
                resetIfFinished(articleID);
                resetListeningProgress(articleID);
                playerStateHolder.loadArticle(articleID, true);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the completed flag on each queued article that has it set. Then, for every stored
     * entry except "cache" that is not in the queue, it disposes the downloader, deletes the file,
     * writes the article back through putAll and logs its download index.
     */
    private void removeStaleArticles(final PlayQueue.QueueEvent action) throws Exception {
        // When we start a new list, reset the completed status of all articles in it
        List<String> newArticles = action.items;
        for (String articleID : newArticles) {
            Article article = articleRepository.getArticle(articleID);
            if (article.getPlayCompleted()) {
                articleRepository.markPlayCompleted(articleID, false);
            }
        }

        // Handle stored articles that are no longer in the queue
        List<String> oldQueue = queueStore.listFiles2();
        // Keeps the "cache" entry out of the loop, so it is never deleted as an article.
        oldQueue.remove("cache");
        for (int i = 0; i < oldQueue.size(); i++) {
            String articleID = oldQueue.get(i);
            if (action.items.contains(articleID)) {
                continue;
            }
            playbackController.dispose();

            queueStore.deleteFile(articleID);

            Article article = articleRepository.getArticle(articleID);
            articleRepository.putAll(Arrays.asList(article), true);

            Article newArticle = articleRepository.getArticle(articleID);
            timber.log.Timber.d("deleted %s, its downloadingParas should be 0, it is [%s]",
                    newArticle.getTitle(), newArticle.getDownloadingProgress().getIndex());
        }
    }

    /**
     * Subscribes the downloader, and the event itself is not read.
     */
    private void stopAndReset(final PlayQueue.QueueEvent action) throws Exception {
        playbackController.subscribe();
    }

    private static void doNothing(final PlayQueue.QueueEvent action) throws Exception {
        /** No op input */
    }

    /**
     * Writes the article's current listening index back with 0.0. For example, index 7 is stored
     * as (7, 0.0). An empty or null id throws IllegalStateException.
     */
    private void resetListeningProgress(final String articleID) {
        if (TextUtils.isEmpty(articleID)) {
            throw new IllegalStateException("cannot start article from the top if finished with a null id");
        }

        // Keep the article's current listening paragraph and restart from its beginning.
        Article article = articleRepository.getArticle(articleID);
        int downloadIndex = article.getListeningProgress().getIndex();

        articleRepository.updateListeningProgress(articleID, downloadIndex, 0.0);
    }

    /**
     * Resets the progress to (0, 0.0) only when the article reports that it has finished playing,
     * and unfinished articles keep their position. An empty or null id throws
     * IllegalStateException.
     */
    private void resetIfFinished(final String articleID) {
        if (TextUtils.isEmpty(articleID)) {
            throw new IllegalStateException("cannot start article from the top if finished with a null id");
        }

        Article article = articleRepository.getArticle(articleID);

        // Only reset if finished playing.
        if (!article.hasFinishedPlaying()) return;

        articleRepository.updateListeningProgress(articleID, 0, 0.0);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is and
        // callers need no throws clause.
        throw (T) thrown;
    }
}

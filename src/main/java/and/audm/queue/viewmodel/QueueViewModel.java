/*
 * Connects queue screen state to the playlist, the article cache and the player. Each listenTo
 * method subscribes one stream and routes its values into one of the public w fields. Queue, cache
 * and can-download subscriptions go into mDisposables, the two player-state ones into
 * mPlayerDisposables, and onCleared calls a() on both. The cache chains hand each id to
 * isQueueReadyForCache and isArticleQueuedForDownload, which read articleQueueChanges.a(), so they
 * depend on queue data from listenToArticleQueueUpdates. The remaining methods forward play,
 * pause, remove, reorder and edit-mode actions to the interactors and the player binder.
 */
package and.audm.queue.viewmodel;

import and.audm.b.a.s;
import and.audm.global.article_model.ArticleCache;
import and.audm.player_shared.model.PlayerSpeed;
import and.audm.player_shared.model.PlayerState;
import and.audm.m.a.H;

import androidx.lifecycle.E;
import androidx.lifecycle.w;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QueueViewModel extends E {

    /**
     * Player-state subscriptions are kept in mPlayerDisposables, apart from the rest.
     */
    private final f.c.b.b_2 mDisposables = new f.c.b.b_2();
    private final f.c.b.b_2 mPlayerDisposables = new f.c.b.b_2();

    public final w<QueueData> articleQueueChanges = new w<>();
    public final w<String> articleCacheDownloadingChanges = new w<>();
    public final w<Boolean> canDownload = new w<>();

    public final w<String> articleCacheListeningChanges = new w<>();
    public final w<Float> playerStateSpeedChanges = new w<>();
    public final w<d.d.b.a.e_2<String>> playerStateCurrentlyPlayingChanges = new w<>();

    public final w<Boolean> isInEditModeChanges = new w<>();
    private final QueueInteractor mPlaylistInteractor;
    private final c.a.a_2 mSchedulersFacade;
    private final and.audm.n.b_2 mArticlePlaylistInteractor;
    private final ArticleCache mArticleCache;
    private final s mCanDownload;
    private final and.audm.m.b.o mPlayerServiceBinder;
    private final and.audm.e.a_2 mPlayerUpdates;

    public QueueViewModel(
        QueueInteractor playlistInteractor,
        c.a.a_2 schedulersFacade,
        and.audm.n.b_2 articlePlaylistInteractor,
        ArticleCache articleCache,
        s canDownload,
        and.audm.m.b.o playerServiceBinder,
        and.audm.e.a_2 playerUpdates) {
        mPlaylistInteractor = playlistInteractor;
        mSchedulersFacade = schedulersFacade;
        mArticlePlaylistInteractor = articlePlaylistInteractor;
        mArticleCache = articleCache;
        mCanDownload = canDownload;
        mPlayerServiceBinder = playerServiceBinder;
        mPlayerUpdates = playerUpdates;
        //start out with off state
        isInEditModeChanges.b(false);
    }

    // key that changes when the playing article or the play state changes
    static String currentlyPlayingKey(PlayerState playerState) throws Exception {
        // Joins the string form of getCurrentlyPlaying().d() with true or false. For example,
        // "id7" while ready gives "id7true". The currently-playing chain passes this to its a step
        // as the key.
        return playerState.getCurrentlyPlaying().d() + playerState.getPlayWhenReady();
    }

    static void pausePlayer(H player) throws Exception {
        // Calls a(false) on the player; pauseCurrentlyPlaying hands this to the binder.
        player.a(false);
    }

    static PlayerSpeed speedKey(PlayerState playerState) throws Exception {
        // The speed chain passes this PlayerSpeed to its a step as the key.
        return playerState.getSpeed();
    }

    public QueueData toQueueData(List<String> articles) throws Exception {
              // Calls copy on the value read from articleQueueChanges.a(), so that value must be
              // non-null. In listenToArticleQueueUpdates, onFirstLoadStarted, which sets
              // FIRST_LOAD, is attached before this step. Example: an empty list gives copy([],
              // false, false, error), and two ids give copy(ids, false, true, error).
              if(articles.isEmpty()){
            // leave edit mode once the queue is empty
            isInEditModeChanges.b(false);
        }
        return articleQueueChanges.a().copy(
                articles,
                false,
                !articles.isEmpty(),
                articleQueueChanges.a().getError());// keep the current error
    }

    public void setQueueData(QueueData queueData) throws Exception {
        articleQueueChanges.b(queueData);
    }

    public void onFirstLoadStarted(j.b.d_2 disp) throws Exception {
        // The disp argument is not used; only FIRST_LOAD is set.
        articleQueueChanges.b(QueueData.FIRST_LOAD);
    }

    public void setCanDownload(Boolean canDownload) throws Exception {
        this.canDownload.b(canDownload);
    }

    public boolean isQueueReady(String articleId) throws Exception {
        // Ignores articleId and checks only that articleQueueChanges.a() is non-null.
        return articleQueueChanges.a() != null;
    }

    public void onPlayerStateCurrentlyPlaying(PlayerState playerState) throws Exception {
        // When playWhenReady is false, passes the e_2.a() value instead of the currently playing
        // article.
        playerStateCurrentlyPlayingChanges.b(
                playerState.getPlayWhenReady()
                ? playerState.getCurrentlyPlaying()
                : d.d.b.a.e_2.a());

    }

    public boolean isArticleInQueue(String articleId) throws Exception {
        // Reads getArticles() from articleQueueChanges.a(), so a null there throws
        // NullPointerException.
        return articleQueueChanges.a().getArticles().contains(articleId);
    }

    public void setArticleCacheDownloading(String articleId) throws Exception {
        articleCacheDownloadingChanges.b(articleId);
    }

    public void onPlayerSpeed(PlayerState playerState) throws Exception {
        // Unwraps the float from PlayerSpeed.
        playerStateSpeedChanges.b(playerState.getSpeed().getSpeed());
    }

    public void setArticleCacheListening(String articleId) throws Exception {
        articleCacheListeningChanges.b(articleId);
    }

    //////////////////////////////////
    ///// subscription operations ////
    //////////////////////////////////
    public boolean isQueueReadyForCache(String articleId) throws Exception {
        // Same check as isQueueReady; the articleId is ignored.
        return articleQueueChanges.a() != null;
    }

    public boolean isArticleQueuedForDownload(String articleId) throws Exception {
        // Both cache chains list this after isQueueReadyForCache, which checks the same value for
        // null.
        return articleQueueChanges.a().getArticles().contains(articleId);
    }

    public void listenToArticleCacheDownloadUpdates() {
        // Download ids from the cache pass both queue checks before reaching
        // setArticleCacheDownloading.
        mDisposables.b(mArticleCache.listenDownloadProgress()
        .b(mSchedulersFacade.c())
        .a(this::isQueueReadyForCache)
        .a(this::isArticleQueuedForDownload)
        .a(mSchedulersFacade.b())
        .a(this::setArticleCacheDownloading, p.a));
    }

    public void listenToArticleCacheListeningUpdates() {
        // Differs from the download chain only by c(3L, TimeUnit.SECONDS) before the final
        // a(mSchedulersFacade.b()).
        mDisposables.b(mArticleCache.listenToListeningProgress()
        .b(mSchedulersFacade.c())
        .a(this::isQueueReadyForCache)
        .a(this::isArticleQueuedForDownload)
        .c(3L, TimeUnit.SECONDS)
        .a(mSchedulersFacade.b())
        .a(this::setArticleCacheListening, p.a));
    }

    public void listenToArticleQueueUpdates() {
        // onFirstLoadStarted sets FIRST_LOAD before any list reaches toQueueData, which copies
        // from that value.
        mDisposables.b(mPlaylistInteractor.getPlaylistArticleUpdates()
        .b(mSchedulersFacade.c())
        .c(this::onFirstLoadStarted)
        .e(this::toQueueData)
        .a(mSchedulersFacade.b())
        .a(this::setQueueData, p.a));
    }

    public void listenToCanDownloadUpdates() {
        // Uses mSchedulersFacade.b() for both steps, where the other chains use c() for their b
        // step.
        mDisposables.b(mCanDownload.b()
        .a(mSchedulersFacade.b())
        .b(mSchedulersFacade.b())
        .a(this::setCanDownload, p.a));
    }

    public void listenToPlayerStateCurrentlyPlayingUpdates() {
        // Two chains share mPlayerUpdates.a(): this one keys on currentlyPlayingKey, and the next
        // on speedKey.
        mPlayerDisposables.b(mPlayerUpdates.a()
        .b(mSchedulersFacade.c())
        .a(QueueViewModel::currentlyPlayingKey)
        .a(mSchedulersFacade.b())
        .a(this::onPlayerStateCurrentlyPlaying, p.a));
        mPlayerDisposables.b(mPlayerUpdates.a()
        .b(mSchedulersFacade.c())
        .a(QueueViewModel::speedKey)
        .a(mSchedulersFacade.b())
        .a(this::onPlayerSpeed, p.a));
    }

    //////////////////////////////////
    ////// lifecycle operations ///////
    //////////////////////////////////
    @Override
    protected void onCleared() {
        // Both groups are passed to a(), so player subscriptions are handled along with the rest.
        mDisposables.a();
        mPlayerDisposables.a();
    }

    //////////////////////////////////
    ////// misc domain operations ///////
    //////////////////////////////////
    public void pauseCurrentlyPlaying() {
        // Passes the "queue pause" label to the binder and pausePlayer to its d step.
        mPlayerServiceBinder.b("queue pause").d(QueueViewModel::pausePlayer);
    }

    public void playNewArticle(String articleId) {
        // The article is handed to the playlist interactor before the now-playing screen is
        // launched.
        mArticlePlaylistInteractor.c(articleId);
        mPlaylistInteractor.launchNowPlaying();
    }

    public void removeFromQueue(int index) {
        mArticlePlaylistInteractor.a(index);
    }

    public void setToNonEditMode() {
        isInEditModeChanges.b(false);
    }

    public void toggleEditMode() {
        // The ! unboxes the Boolean read from a(), so a null there would throw
        // NullPointerException; the constructor sets false first.
        isInEditModeChanges.b(!isInEditModeChanges.a());
    }

    public void updateSwappedItemsInArticleQueue(List<String> articleIds) {
        // Passes the whole reordered id list, not only the two swapped items.
        mArticlePlaylistInteractor.b(articleIds);
    }

}

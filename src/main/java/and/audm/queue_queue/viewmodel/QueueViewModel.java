/*
 * Keeps the queue screen's state in LiveData fields and fills them from RxJava streams of the play
 * queue, the article store's download and progress changes, the download gate and the player
 * state. Each listenTo method builds one chain that delivers on the ui scheduler. The static
 * bridges near the end lead to the invoke wrappers and then to the private handlers that set the
 * LiveData. Subscriptions are split between two CompositeDisposables so the queue and player
 * groups can be reset apart, and onCleared ends both. The other public methods pass user actions
 * to the play queue, the player service and the now-playing launcher.
 */
package and.audm.queue_queue.viewmodel;

import and.audm.player_shared.model.PlayerSpeed;
import and.audm.player_shared.model.PlayerState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.player.PlayerController;

import app.download.DownloadGate;

import launch.CanLaunchNowPlaying;

import app.playback.ArticleStore;

import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerStateHolder;

import playqueue.PlayQueue;

import schedulers.SchedulersFacade;

import and.audm.nowplaying.viewmodel.ErrorLogConsumer;

import and.audm.queue.viewmodel.QueueData;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class QueueViewModel extends ViewModel {

   /**
    * Holds the queue, article-store and download-gate subscriptions. It is emptied with clear()
    * rather than dispose(), so the composite can still accept the next round of listenTo calls.
    */
   private final io.reactivex.disposables.CompositeDisposable mDisposables = new io.reactivex.disposables.CompositeDisposable();
   /**
    * Kept apart from mDisposables so that the clear() in listenToArticleQueueUpdates does not end
    * the player-state subscriptions.
    */
   private final io.reactivex.disposables.CompositeDisposable mPlayerDisposables = new io.reactivex.disposables.CompositeDisposable();
   /**
    * Null until first set. The isArticleQueued methods and buildQueueData read its value without a
    * null check.
    */
   public final MutableLiveData<QueueData> articleQueueChanges = new MutableLiveData();
   public final MutableLiveData<String> articleCacheDownloadingChanges = new MutableLiveData();
   public final MutableLiveData<Boolean> canDownload = new MutableLiveData();
   public final MutableLiveData<String> articleCacheListeningChanges = new MutableLiveData();
   public final MutableLiveData<Float> playerStateSpeedChanges = new MutableLiveData();
   /**
    * Holds the state's current-item Optional while playWhenReady is true and absent otherwise, as
    * set by onPlayingStateChanged.
    */
   public final MutableLiveData<com.google.common.base.Optional<String>> playerStateCurrentlyPlayingChanges = new MutableLiveData();
   public final MutableLiveData<Boolean> isInEditModeChanges = new MutableLiveData();
   private final CanLaunchNowPlaying mCanLaunchNowPlaying;
   private final DownloadGate mCanDownload;
   private final PlayerServiceConnector mPlayerServiceBinder;
   private final PlayerStateHolder mPlayerUpdates;
   private final ArticleStore mArticleCache;
   private final SchedulersFacade mSchedulersFacade;
   private final PlayQueue mArticlePlaylistInteractor;


   public QueueViewModel(SchedulersFacade schedulersFacade, PlayQueue articlePlaylistInteractor, ArticleStore articleCache, DownloadGate canDownload, PlayerServiceConnector playerServiceBinder, PlayerStateHolder playerUpdates, CanLaunchNowPlaying canLaunchNowPlaying) {
      this.mSchedulersFacade = schedulersFacade;
      this.mArticlePlaylistInteractor = articlePlaylistInteractor;
      this.mArticleCache = articleCache;
      this.mCanDownload = canDownload;
      this.mPlayerServiceBinder = playerServiceBinder;
      this.mPlayerUpdates = playerUpdates;
      this.mCanLaunchNowPlaying = canLaunchNowPlaying;
      // Seeding false here means toggleEditMode can unbox the value without meeting null.
      this.isInEditModeChanges.setValue(Boolean.valueOf(false));
   }

   // Entry points for the lambda classes; checked exceptions pass through unchanged.
   public static void invokeOnPlayerSpeedChanged(QueueViewModel model, PlayerState state) {
      // When a handler runs inside one of the chains below, a throwable rethrown here ends that
      // chain and goes to ErrorLogConsumer.
      try {
         model.onPlayerSpeedChanged(state);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static boolean invokeIsQueueLoadedForDownload(QueueViewModel model, String articleId) {
      try {
         return model.isQueueLoadedForDownload(articleId);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void invokeOnQueueRequested(QueueViewModel model, org.reactivestreams.Subscription subscription) {
      try {
         model.onQueueRequested(subscription);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void invokeOnPlayingStateChanged(QueueViewModel model, PlayerState state) {
      try {
         model.onPlayingStateChanged(state);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static List invokeArticlesOf(PlayQueue.QueueEvent event) {
      try {
         return articlesOf(event);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void invokePausePlayer(PlayerController player) {
      try {
         pausePlayer(player);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static PlayerSpeed invokeSpeedOf(PlayerState state) {
      try {
         return speedOf(state);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static String invokeCurrentlyPlayingKey(PlayerState state) {
      try {
         return currentlyPlayingKey(state);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void invokeOnArticleCacheDownloading(QueueViewModel model, String articleId) {
      try {
         model.onArticleCacheDownloading(articleId);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void invokeOnCanDownloadChanged(QueueViewModel model, Boolean canDownload) {
      try {
         model.onCanDownloadChanged(canDownload);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static QueueData invokeBuildQueueData(QueueViewModel model, List articles) {
      try {
         return model.buildQueueData(articles);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static boolean invokeIsQueueLoadedForListening(QueueViewModel model, String articleId) {
      try {
         return model.isQueueLoadedForListening(articleId);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The result depends only on whether any QueueData has been published; articleId is not read,
    * so every id passes once the queue holds a value.
    */
   private boolean isQueueLoadedForDownload(String articleId) throws Exception {
      return this.articleQueueChanges.getValue() != null;
   }

   /**
    * Needs articleQueueChanges to hold a value, otherwise getValue() is null and this throws
    * NullPointerException. Membership is tested against the current article list.
    */
   private boolean isArticleQueuedForDownload(String articleId) throws Exception {
      return this.articleQueueChanges.getValue().getArticles().contains(articleId);
   }

   private void onArticleCacheDownloading(String articleId) throws Exception {
      this.articleCacheDownloadingChanges.setValue(articleId);
   }

   private boolean isArticleQueuedForListening(String articleId) throws Exception {
      return this.articleQueueChanges.getValue().getArticles().contains(articleId);
   }

   private void onArticleCacheListening(String articleId) throws Exception {
      this.articleCacheListeningChanges.setValue(articleId);
   }

   private boolean isQueueLoadedForListening(String articleId) throws Exception {
      // Same test as isQueueLoadedForDownload: true for any id once a QueueData is set.
      return this.articleQueueChanges.getValue() != null;
   }

   private static List articlesOf(PlayQueue.QueueEvent event) throws Exception {
      // Returns the event's own list as it is; no copy is made at this step.
      return event.items;
   }

   private void onQueueRequested(org.reactivestreams.Subscription subscription) throws Exception {
      // The Subscription argument is not read. Until this or onQueueDataChanged sets a value,
      // buildQueueData has nothing to copy.
      this.articleQueueChanges.setValue(QueueData.FIRST_LOAD);
   }

   private QueueData buildQueueData(List articles) throws Exception {
      // An emptied queue also turns edit mode off, so edit mode never stays on over an empty list.
      if(articles.isEmpty()) {
         this.isInEditModeChanges.setValue(Boolean.valueOf(false));
      }

      // Copies the current QueueData with the new list, false as the second argument and the
      // existing error carried forward. The third argument is true only for a non-empty list: 3
      // articles give true, 0 give false.
      QueueData data = this.articleQueueChanges.getValue().copy(articles, false, articles.isEmpty() ^ true, this.articleQueueChanges.getValue().getError());
      return data;
   }

   private void onQueueDataChanged(QueueData data) throws Exception {
      this.articleQueueChanges.setValue(data);
   }

   private void onCanDownloadChanged(Boolean canDownload) throws Exception {
      this.canDownload.setValue(canDownload);
   }

   private static String currentlyPlayingKey(PlayerState state) throws Exception {
      // Joins the current item and playWhenReady as text, so item "a7" while playing gives
      // "a7true" and no item while paused gives "nullfalse". The key changes when either part
      // changes.
      return (String)state.getCurrentlyPlaying().orNull() + state.getPlayWhenReady();
   }

   private void onPlayingStateChanged(PlayerState state) throws Exception {
      MutableLiveData changes = this.playerStateCurrentlyPlayingChanges;
      Object value;
      // A paused player publishes com.google.common.base.Optional.absent() instead of the current item.
      if(state.getPlayWhenReady()) {
         value = state.getCurrentlyPlaying();
      } else {
         value = com.google.common.base.Optional.absent();
      }

      changes.setValue(value);
   }

   private static PlayerSpeed speedOf(PlayerState state) throws Exception {
      return state.getSpeed();
   }

   private void onPlayerSpeedChanged(PlayerState state) throws Exception {
      // Publishes the speed value taken from the state's PlayerSpeed, so observers get a Float
      // rather than the PlayerSpeed object.
      this.playerStateSpeedChanges.setValue(state.getSpeed().getSpeed());
   }

   static void pausePlayer(PlayerController player) {
      // Pauses by clearing playWhenReady; a later state with that flag false makes
      // onPlayingStateChanged publish absent.
      player.setPlayWhenReady(false);
   }

   public static void invokeOnArticleCacheListening(QueueViewModel model, String articleId) {
      try {
         model.onArticleCacheListening(articleId);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static void invokeOnQueueDataChanged(QueueViewModel model, QueueData data) {
      try {
         model.onQueueDataChanged(data);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static boolean invokeIsArticleQueuedForListening(QueueViewModel model, String articleId) {
      try {
         return model.isArticleQueuedForListening(articleId);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static boolean invokeIsArticleQueuedForDownload(QueueViewModel model, String articleId) {
      try {
         return model.isArticleQueuedForDownload(articleId);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void listenToArticleCacheDownloadUpdates() {
      // Each download change must pass both filters before the switch to ui; only after that
      // switch does TrackIdConsumer receive it.
      this.mDisposables.add(this.mArticleCache.getDownloadChanges().subscribeOn(this.mSchedulersFacade.io()).filter(new ItemIdPredicate(this)).filter(new ItemMatchPredicate(this)).observeOn(this.mSchedulersFacade.ui()).subscribe(new TrackIdConsumer(this), ErrorLogConsumer.INSTANCE));
   }

   public void listenToArticleCacheListeningUpdates() {
      // sample(3, SECONDS) lets through at most one progress update per three-second window, the
      // latest one in that window. A window with no new update emits nothing, so ten updates
      // within one window reach NameConsumer as one.
      this.mDisposables.add(this.mArticleCache.getProgressChanges().subscribeOn(this.mSchedulersFacade.io()).filter(new ItemKeyPredicate(this)).filter(new ItemFilterPredicate(this)).sample(3L, TimeUnit.SECONDS).observeOn(this.mSchedulersFacade.ui()).subscribe(new NameConsumer(this), ErrorLogConsumer.INSTANCE));
   }

   public void listenToArticleQueueUpdates() {
      // The chain switches between io() and ui() twice. QueueDataConsumer runs after the last ui()
      // step.
      // Called first of the listenTo methods on each view creation: the earlier view's ones end here.
      this.mDisposables.clear();
      // The doOnSubscribe hook with ResultConsumer runs when the chain is subscribed, before any
      // list reaches ListMapper.
      this.mDisposables.add(this.mArticlePlaylistInteractor.getChanges().subscribeOn(this.mSchedulersFacade.io()).map(PlaylistResultMapper.INSTANCE).observeOn(this.mSchedulersFacade.ui()).subscribeOn(this.mSchedulersFacade.io()).doOnSubscribe(new ResultConsumer(this)).map(new ListMapper(this)).observeOn(this.mSchedulersFacade.ui()).subscribe(new QueueDataConsumer(this), ErrorLogConsumer.INSTANCE));
   }

   public void listenToCanDownloadUpdates() {
      // Unlike the other chains, both subscribing and delivery use the ui scheduler.
      this.mDisposables.add(this.mCanDownload.downloadableStream().observeOn(this.mSchedulersFacade.ui()).subscribeOn(this.mSchedulersFacade.ui()).subscribe(new FlagConsumer(this), ErrorLogConsumer.INSTANCE));
   }

   public void listenToPlayerStateCurrentlyPlayingUpdates() {
      // Subscribes to playerStates() twice, each time with its own mapper and consumer. A repeat call
      // first ends the two it made before.
      this.mPlayerDisposables.clear();
      // With a key mapper, distinctUntilChanged drops a state whose key equals the previous
      // state's key. Each handler therefore sees only changes in the part its mapper selects.
      this.mPlayerDisposables.add(this.mPlayerUpdates.getState().subscribeOn(this.mSchedulersFacade.io()).distinctUntilChanged(PlayerStateMapper.INSTANCE).observeOn(this.mSchedulersFacade.ui()).subscribe(new PlayerStateHandler(this), ErrorLogConsumer.INSTANCE));
      this.mPlayerDisposables.add(this.mPlayerUpdates.getState().subscribeOn(this.mSchedulersFacade.io()).distinctUntilChanged(PlayerStateIdMapper.INSTANCE).observeOn(this.mSchedulersFacade.ui()).subscribe(new PlayerStateConsumer(this), ErrorLogConsumer.INSTANCE));
   }

   @Override
   protected void onCleared() {
      // clear() disposes every held subscription in both groups once the view model is cleared.
      this.mDisposables.clear();
      this.mPlayerDisposables.clear();
   }

   public void pauseCurrentlyPlaying() {
      // The returned subscription is not added to either composite, so onCleared does not end it.
      this.mPlayerServiceBinder.getPlayerControls("queue pause").subscribe(EventConsumer.INSTANCE);
   }

   public void playNewArticle(String articleId) {
      this.mCanLaunchNowPlaying.openNowPlaying(articleId, true);
   }

   public void removeFromQueue(int position) {
      // position is passed on unchanged; no bounds are checked in this class.
      this.mArticlePlaylistInteractor.removeAt(position);
   }

   public void toggleEditMode() {
      MutableLiveData<Boolean> isInEditModeChanges = this.isInEditModeChanges;
      // Flips the flag with XOR: false ^ true is true, and true ^ true is false.
      isInEditModeChanges.setValue(Boolean.valueOf(isInEditModeChanges.getValue().booleanValue() ^ true));
   }

   public void updateSwappedItemsInArticleQueue(List<String> articles) {
      // Takes the whole reordered id list, not a pair of positions, and hands it to swapQueue.
      this.mArticlePlaylistInteractor.swapQueue(articles);
   }

   // The lambda classes beside this one call the entry points above under these names.
   static void onCanDownloadChanged(QueueViewModel model, Boolean canDownload) {
      // Each bridge shares its name with a private handler but takes the view model as an extra
      // first argument, so the two stay separate overloads.
      invokeOnCanDownloadChanged(model, canDownload);
   }

   static boolean isQueueLoadedForDownload(QueueViewModel model, String articleId) {
      return invokeIsQueueLoadedForDownload(model, articleId);
   }

   static boolean isArticleQueuedForDownload(QueueViewModel model, String articleId) {
      return invokeIsArticleQueuedForDownload(model, articleId);
   }

   static boolean isQueueLoadedForListening(QueueViewModel model, String articleId) {
      return invokeIsQueueLoadedForListening(model, articleId);
   }

   static boolean isArticleQueuedForListening(QueueViewModel model, String articleId) {
      return invokeIsArticleQueuedForListening(model, articleId);
   }

   static void onArticleCacheDownloading(QueueViewModel model, String articleId) {
      invokeOnArticleCacheDownloading(model, articleId);
   }

   static void onArticleCacheListening(QueueViewModel model, String articleId) {
      invokeOnArticleCacheListening(model, articleId);
   }

   /**
    * Three bridges use names unlike their targets: extractArticles leads to articlesOf, playingKey
    * to currentlyPlayingKey, and extractSpeed to speedOf.
    */
   static List extractArticles(PlayQueue.QueueEvent event) {
      return invokeArticlesOf(event);
   }

   static void onQueueRequested(QueueViewModel model, org.reactivestreams.Subscription subscription) {
      invokeOnQueueRequested(model, subscription);
   }

   static QueueData buildQueueData(QueueViewModel model, List articles) {
      return invokeBuildQueueData(model, articles);
   }

   static void onQueueDataChanged(QueueViewModel model, QueueData data) {
      invokeOnQueueDataChanged(model, data);
   }

   static String playingKey(PlayerState state) {
      return invokeCurrentlyPlayingKey(state);
   }

   static void onPlayingStateChanged(QueueViewModel model, PlayerState state) {
      invokeOnPlayingStateChanged(model, state);
   }

   static PlayerSpeed extractSpeed(PlayerState state) {
      return invokeSpeedOf(state);
   }

   static void onPlayerSpeedChanged(QueueViewModel model, PlayerState state) {
      invokeOnPlayerSpeedChanged(model, state);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and has no effect at run time, so the original throwable
      // escapes as it is. The RuntimeException return type lets callers write throw rethrow(...)
      // and meet Java's definite-return rules, though nothing is ever returned.
      throw (T) thrown;
   }

}

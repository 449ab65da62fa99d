/*
 * Drives the now-playing screen. The constructor binds the player service and starts speed
 * tracking. listenToPlayerState and loadNowPlayingView subscribe RxJava streams from the player,
 * article store, connectivity detector, download gate and alarm, and push each result into a
 * LiveData the view observes. User commands (toggle, paragraph change, fast forward, rewind, next
 * speed) each fetch player controls from the service connector and run one call on them.
 * mNowPlayingUpdates is the shared state: fast forward, rewind and the per-article filters read
 * its latest value, so listenToPlayerState should run first. onCleared disposes every subscription
 * and unbinds the service.
 */
package and.audm.nowplaying.viewmodel;

import and.audm.article.frontend_model.Article;
import and.audm.nowplaying.model.DescriptionTextInfo;
import and.audm.player_shared.model.PlayerSpeed;
import and.audm.player_shared.model.PlayerState;
import app.alarm.AlarmCountData;
import app.alarm.AlarmCountdownController;
import app.analytics.di.SegmentAnalyticsReporter;
import app.playback.ArticleStore;
import app.network.connectivity.ConnectivityDetector;
import app.network.connectivity.NetworkState2;
import app.download.DownloadGate;
import offline.OfflineState;
import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerSpeedController;
import app.article.playback.PlayerStateHolder;
import app.player.PlayerController;
import app.ratingrequest.RatingRequestManager;
import schedulers.SchedulersFacade;
import app.settings.AlarmCountViewData;
import app.start.StartModeProvider;
import nowplaying.ui.CanFinish;
import nowplaying.ui.CanShowAlarm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;

/**
 * The view model manages data for the NowPlaying View.
 *
 * In general: This is the control unit for the NowPlayingView, principally managing observables
 * that send data back to the Now Playing View.
 */

public class NowPlayingViewModel extends ViewModel{

  /**
   * Null until the player-state combineLatest in listenToPlayerState first emits;
   * fastForwardClicked and rewindClicked call getPlayerState on its value directly, so they need
   * that first emission.
   */
  private final MutableLiveData<NowPlayingData> mNowPlayingUpdates = new MutableLiveData<>();

  private final MutableLiveData<String> mListeningUpdates = new MutableLiveData<>();
  private final MutableLiveData<String> mScrollUpdates = new MutableLiveData<>();
  private final MutableLiveData<String> mDownloadUpdates = new MutableLiveData<>();

  /**
   * Written with postValue from the connectivity/download stream, which has no observeOn, so it
   * may be set off the main thread.
   */
  public final MutableLiveData<OfflineState> mShouldShowOffline = new MutableLiveData<>();
  public final MutableLiveData<AlarmCountViewData> mAlarmData = new MutableLiveData<>();

  // Emits the description text of the current article together with the player speed.
  private final MutableLiveData<DescriptionTextInfo> mDescriptionTextInfoMutableLiveData = new MutableLiveData<>();

  /**
   * Each entry point clears only its own group: mDisposables belongs to loadNowPlayingView and
   * mPlayerDisposables to listenToPlayerState.
   */
  private final io.reactivex.disposables.CompositeDisposable mDisposables = new io.reactivex.disposables.CompositeDisposable();
  private final io.reactivex.disposables.CompositeDisposable mPlayerDisposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * Cleared before every new command, so a tap cancels any earlier command still waiting for
   * player controls and only the newest one runs.
   */
  private final io.reactivex.disposables.CompositeDisposable playerControlsDisposables = new io.reactivex.disposables.CompositeDisposable();
  private final NowPlayingViewInteractor nowPlayingViewInteractor;

  private final SchedulersFacade schedulersFacade;
  private final ArticleStore mArticleCache;
  private final DownloadGate mCanDownload;
  private final ConnectivityDetector mConnectivityDetector;
  private final StartModeProvider mCanGetAutoplayExtra;
  private final CanShowAlarm mCanShowAlarm;
  private final CanFinish mCanFinish;
  private final SegmentAnalyticsReporter mSegmentAnalyticsReporter;
  private final PlayerServiceConnector mPlayerServiceBinder;
  private final PlayerStateHolder mPlayerUpdates;
  private final PlayerSpeedController mLoadPlayerSpeed;
  private final RatingRequestManager mShouldDisplayRatingsRequestListener;
  private final AlarmCountdownController mAlarmCountPublisher;

  NowPlayingViewModel(NowPlayingViewInteractor nowPlayingViewInteractor,
      SchedulersFacade schedulersFacade,
      ArticleStore articleCache, DownloadGate canDownload,
      ConnectivityDetector connectivityDetector, StartModeProvider canGetAutoplayExtra,
      CanShowAlarm canShowAlarm,
      CanFinish canFinish,
      SegmentAnalyticsReporter segmentAnalyticsReporter,
      PlayerServiceConnector playerServiceConnector,
      PlayerStateHolder playerUpdates,
      PlayerSpeedController loadPlayerSpeed,
      RatingRequestManager shouldDisplayRatingsRequestListener,
      AlarmCountdownController alarmCountdownController) {

    this.nowPlayingViewInteractor = nowPlayingViewInteractor;
    this.schedulersFacade = schedulersFacade;
    mArticleCache = articleCache;
    mCanDownload = canDownload;
    mConnectivityDetector = connectivityDetector;
    mCanGetAutoplayExtra = canGetAutoplayExtra;
    mCanShowAlarm = canShowAlarm;
    mCanFinish = canFinish;
    mSegmentAnalyticsReporter = segmentAnalyticsReporter;
    mPlayerServiceBinder = playerServiceConnector;
    mPlayerUpdates = playerUpdates;
    mLoadPlayerSpeed = loadPlayerSpeed;
    mShouldDisplayRatingsRequestListener = shouldDisplayRatingsRequestListener;
    mAlarmCountPublisher = alarmCountdownController;
    // The same tag is passed to unbindPlayerService in onCleared, and the speed subscription
    // started next is released there by mLoadPlayerSpeed.dispose().
    mPlayerServiceBinder.bindPlayerService("npvm");
    mLoadPlayerSpeed.subscribeToSpeed();
  }

  /************************************************/
  /*********** PUBLIC DSL - INTERACTIONS **********/
  /************************************************/
  public void changeParagraph(int paragraphOffset) {
    playerControlsDisposables.clear();

    // A paragraph jump returns the view to auto-scroll so it follows the new playback position.
    nowPlayingViewInteractor.setInAutoScrollMode();


    // The seek runs only when the connector delivers player controls, not at the time of the call.
    playerControlsDisposables.add(
            mPlayerServiceBinder.getPlayerControls("changeparas")
                    .subscribe(playerControls -> changeParagraphAction(paragraphOffset, playerControls))
    );
  }

  private static void changeParagraphAction(int paragraphOffset, PlayerController playerControls) throws Exception {
    playerControls.seekToPosition(paragraphOffset);
  }

  public void fastForwardClicked() {
    playerControlsDisposables.clear();

    // The state is captured now, so the article and speed passed to fastForward are those on
    // screen at tap time, not those current when controls arrive.
    PlayerState playerState = mNowPlayingUpdates.getValue().getPlayerState();
    if (!playerState.getCurrentlyPlaying().isPresent()) {
      /**
       * trying to fast forward when getCurrentlyPlaying is not available.
       * Likely not an because usually this means
       * user is spamming the fast forward button and has clicked right when the article is changing
       */
      timber.log.Timber.d(
          "trying to fast forward when getCurrentlyPlaying is not available.  Likely not an because usually this means user is spamming the fast forward button and has clicked right when the article is changing");
      return;
    } else {
      Article article = mArticleCache.getArticle((String) playerState.getCurrentlyPlaying().get());

      playerControlsDisposables.add(
              mPlayerServiceBinder.getPlayerControls("ff")
                      .subscribe(playerControls -> fastForwardAction(article, playerState, playerControls))
      );
    }
  }

  private static void fastForwardAction(Article article, PlayerState playerState, PlayerController playerControls) throws Exception {
    playerControls.fastForward(article, playerState.getSpeed());
  }

  public void initPlaybackState() {
    StartModeProvider.StartMode startMode = mCanGetAutoplayExtra.getStartMode();
    // blockingFirst waits on the calling thread until the player state stream emits once.
    com.google.common.base.Optional<String> currentlyPlaying = mPlayerUpdates.getState().blockingFirst().getCurrentlyPlaying();

    switch (startMode) {

      // NOTHING only resets the view to auto-scroll and leaves playback alone.
      case NOTHING: {
          nowPlayingViewInteractor.setInAutoScrollMode();
          break;
      }


      case START: {
          // With START but no current article, the view model tears itself down and asks the host
          // to finish.
          if (!currentlyPlaying.isPresent()) {
              onCleared();
              mCanFinish.finish();
          } else {
              Article article = mArticleCache.getArticle(currentlyPlaying.get());
              // Playback is initialised only when the currently listening paragraph is downloaded;
              // otherwise START does nothing further.
              if (article.isCurrentlyListeningParagraphDownloaded()) {
                  playerControlsDisposables.clear();
                  playerControlsDisposables.add(
                          mPlayerServiceBinder.getPlayerControls("init")
                                  .subscribe(NowPlayingViewModel::initPlaybackAction)
                  );
              }
          }
          break;
      }


      default:
          // Any start mode other than NOTHING and START throws.
          throw new IllegalStateException(
                  String.format("unkwwon StartModeProvider.StartMode state%s", startMode)
          );
    }
  }

  private static void initPlaybackAction(PlayerController playerControls) throws Exception {
    playerControls.initPlayback();
  }

  public MutableLiveData<DescriptionTextInfo> listenDescriptionTextInfoMutableLiveData() {
    return mDescriptionTextInfoMutableLiveData;
  }

  public MutableLiveData<String> listenDownloadProgressUpdates() {
    return mDownloadUpdates;
  }

  public MutableLiveData<String> listenToListeningProgressUpdates() {
    return mListeningUpdates;
  }

  public MutableLiveData<NowPlayingData> listenToNowPlayingUpdates() {
    return mNowPlayingUpdates;
  }

  /**
   * Combines the connectivity, download, player service and article progress streams
   * and publishes the results to the live data of this view model.
   */
  public void listenToPlayerState() {
    // Clearing first keeps repeated calls from stacking subscriptions. The first stream combines a
    // list, so downloadStateAction receives an Object[] in list order: connected flag, gate
    // status, player state. States without a current article are filtered out, so nothing is
    // emitted until something plays.
    mPlayerDisposables.clear();



    //this disposable cycles around on any data stream change.
    mPlayerDisposables.add(
      io.reactivex.Flowable.combineLatest(
              Arrays.asList(
                      mConnectivityDetector.observeState().map(NowPlayingViewModel::connectedAction),
                      mCanDownload.statusStream(),
                      mPlayerUpdates.getState()
                              .filter(NowPlayingViewModel::isPlayingAction)
              )
              ,
              this::downloadStateAction
      )
              .subscribe(
                      this::showOfflineAction,
                      Throwable::printStackTrace
              )
    );






    // Merges each player state with the interactor's scroll mode: a new player state keeps the
    // current scroll flag, and a scroll-mode change keeps the latest player state. combineLatest
    // needs one value from each; the interactor's seeded processor supplies its value at once, so
    // the first player state is enough.
    mPlayerDisposables.add(io.reactivex.Flowable.combineLatest(
            mPlayerUpdates.getState().subscribeOn(schedulersFacade.io()).observeOn(schedulersFacade.ui()),
            nowPlayingViewInteractor.listenToDataUpdates().subscribeOn(schedulersFacade.io()).observeOn(schedulersFacade.ui()),
            NowPlayingViewModel::combineWithPlayerStateAction
    )
            .subscribeOn(schedulersFacade.io())
            .observeOn(schedulersFacade.ui())
            .subscribe(
                    this::playerDataAction,
                    Throwable::printStackTrace
            )
    );





    // Pairs each progress string that passes updateIsForCurrentArticle with the player speed.
    // distinctUntilChanged drops repeated speeds, so a state change that keeps the same speed does
    // not re-emit the description.
    mPlayerDisposables.add(io.reactivex.Flowable.combineLatest(
            mArticleCache.getProgressChanges().filter(this::updateIsForCurrentArticle),
            mPlayerUpdates.getState().map(NowPlayingViewModel::speedAction).distinctUntilChanged(),
            NowPlayingViewModel::descriptionAction
    )
            .subscribeOn(schedulersFacade.io())
            .observeOn(schedulersFacade.ui())
            .subscribe(
                    this::descriptionInfoAction,
                    Throwable::printStackTrace
            )
    );


  }




  public MutableLiveData<String> listenToScrollUpdates() {
    return mScrollUpdates;
  }

  public void loadNowPlayingView() {
    mDisposables.clear();

    // Two separate subscriptions to the same progress stream feed the listening and scroll
    // LiveData; both pass only items for the playing article and deliver them on the UI scheduler
    // before setValue.
    mDisposables.add(
            mArticleCache.getProgressChanges()
                    .subscribeOn(schedulersFacade.io()).filter(this::updateIsForCurrentArticle).observeOn(schedulersFacade.ui())
                    .subscribe(
                            this::listeningAction,
                            Throwable::printStackTrace
                    )
    );

    mDisposables.add(
            mArticleCache.getProgressChanges()
                    .subscribeOn(schedulersFacade.io()).filter(this::updateIsForCurrentArticle).observeOn(schedulersFacade.ui())
                    .subscribe(
                            this::scrollAction,
                            Throwable::printStackTrace
                    )
    );

        // Download changes are filtered the same way; playerDataAction triggers a notification
        // here each time a playing article's state is published.
        mDisposables.add(
                mArticleCache.getDownloadChanges()
                        .subscribeOn(schedulersFacade.io()).filter(this::updateIsForCurrentArticle).observeOn(schedulersFacade.ui())
                        .subscribe(
                                this::downloadAction,
                                Throwable::printStackTrace
                        )
        );






    // Unlike the other streams here, this one has no subscribeOn or observeOn, so alarm data
    // arrives on whatever thread getAlarmStates emits on before setValue.
    mDisposables.add(
      mAlarmCountPublisher.getAlarmStates()
        .map(NowPlayingViewModel::alarmDataMapAction)
        .subscribe(
                this::alarmDataAction
        )
    );
  }



  @Override
  public void onCleared() {
    super.onCleared();
    // Clears all three disposable groups, then releases what the constructor started.
    // initPlaybackState also calls this directly before finishing the screen.
    mDisposables.clear();
    mPlayerDisposables.clear();
    playerControlsDisposables.clear();

    // dispose the loadPlayerSpeed
    mLoadPlayerSpeed.dispose();
    mPlayerServiceBinder.unbindPlayerService("npvm");
  }

  public void onPause() {
    // Paired with register in onResume, so the rating listener is active only while the screen is
    // resumed.
    mShouldDisplayRatingsRequestListener.unregister();
  }

  public void onResume() {
    mShouldDisplayRatingsRequestListener.register();
  }

  public void onStart() {
    // Tracks the screen on every onStart, so returning to the screen counts again.
    mSegmentAnalyticsReporter.trackScreen(SegmentAnalyticsReporter.Screen.NOWPLAYING);
  }

  public void rewindClicked() {
    playerControlsDisposables.clear();
    PlayerState playerState = mNowPlayingUpdates.getValue().getPlayerState();
    // Same guard as fastForwardClicked: with no current article the tap is only logged and
    // ignored.
    if (!playerState.getCurrentlyPlaying().isPresent()) {
      timber.log.Timber.d("trying to rewind when getCurrentlyPlaying is not available.");
      return;
    }
    Article article = mArticleCache.getArticle((String) playerState.getCurrentlyPlaying().get());

    playerControlsDisposables.add(
            mPlayerServiceBinder.getPlayerControls("rewind")
                    .subscribe(playerControls -> rewindAction(article, playerState, playerControls))
    );
  }

  private static void rewindAction(Article article, PlayerState playerState, PlayerController playerControls) throws Exception {
    playerControls.rewind(article, playerState.getSpeed());
  }

  public void setInAutoScrollMode() {
    nowPlayingViewInteractor.setInAutoScrollMode();
  }

  public void setInManualScrollMode() {
    nowPlayingViewInteractor.setInManualScrollMode();
  }

  public void setNextSpeed() {

    // Clearing first drops any earlier command still waiting, so rapid taps run only the last one
    // once controls arrive.
    playerControlsDisposables.clear();

    playerControlsDisposables.add(
            mPlayerServiceBinder.getPlayerControls("nextspd")
                    .subscribe(NowPlayingViewModel::nextSpeedAction)
    );

  }

  private static void nextSpeedAction(PlayerController playerControls) throws Exception {
    playerControls.nextSpeed();
  }

  public void shareButtonClicked() {
    mCanShowAlarm.share();
  }

  public void toggle() {

    // Same single-command rule as the other controls: a pending toggle is cancelled by the next
    // tap.
    playerControlsDisposables.clear();

    playerControlsDisposables.add(
            mPlayerServiceBinder.getPlayerControls("toggle")
                    .subscribe(NowPlayingViewModel::toggleAction)
    );

  }

  private static void toggleAction(PlayerController playerControls) throws Exception {
    playerControls.togglePlayback();
  }

  /**
   * Filter for the connectivity/download stream, guaranteeing downloadStateAction a present
   * article id.
   */
  private static boolean isPlayingAction(PlayerState playerState) throws Exception {
    return playerState.getCurrentlyPlaying().isPresent();
  }

  private void playerDataAction(NowPlayingData nowPlayingData) throws Exception {
    // setValue runs before notifyDownloadChanged so that updateIsForCurrentArticle, which reads
    // this value, already sees the new article when store notifications are filtered. An absent
    // article only logs and skips the notification.
    mNowPlayingUpdates.setValue(nowPlayingData);
    if (nowPlayingData.getPlayerState().getCurrentlyPlaying().isPresent()) {
      mArticleCache.notifyDownloadChanged(nowPlayingData.getPlayerState().getCurrentlyPlaying().get());
    } else {
      timber.log.Timber.d("do not play next article, we are finished.");
    }
  }

  /**
   * Combines the NowPlayingData with the latest PlayerState from the player service,
   * keeping the current manual scroll mode.
   */
  private static NowPlayingData combineWithPlayerStateAction(PlayerState playerUpdate, NowPlayingData nowPlayingData) throws Exception {
    return nowPlayingData.copy(nowPlayingData.isInManualScrollMode(), playerUpdate);
  }

  // A downloaded article can always be shown; otherwise a missing connection means offline.
  private OfflineState downloadStateAction(Object[] viewData) throws Exception {
    // Example: a fully downloaded article yields CAN_DOWNLOAD even when disconnected; not
    // downloaded and disconnected yields OFFLINE; not downloaded and connected passes the gate's
    // status through unchanged.
    boolean isConnected = (boolean) viewData[0];
    OfflineState offlineState = (OfflineState) viewData[1];
    PlayerState playerState = (PlayerState) viewData[2];
    // get() relies on isPlayingAction having filtered out states without a current article.
    Article articleUnderPlay = mArticleCache.getArticle(playerState.getCurrentlyPlaying().get());
    if (articleUnderPlay.isDoneDownload()) {
      offlineState = OfflineState.CAN_DOWNLOAD;
    } else if (!isConnected) {
      offlineState = OfflineState.OFFLINE;
    }
    return offlineState;
  }

  private void showOfflineAction(OfflineState offlineState) throws Exception {
    // postValue rather than setValue because this stream is not moved to the UI scheduler.
    mShouldShowOffline.postValue(offlineState);
  }

  /**
   * Returns false until mNowPlayingUpdates holds a value or while nothing is playing; otherwise
   * true only when the id equals the playing article id, since compareTo returns 0 only for equal
   * strings.
   */
  private boolean updateIsForCurrentArticle(String articleId) {
    if (mNowPlayingUpdates.getValue() == null) {
      return false;
    }
    PlayerState currentPlayingState = mNowPlayingUpdates.getValue().getPlayerState();
    return currentPlayingState.getCurrentlyPlaying().isPresent()
        && currentPlayingState.getCurrentlyPlaying().get().compareTo(articleId) == 0;
  }

  private static PlayerSpeed speedAction(PlayerState playerState) throws Exception {
    // Mapped out so distinctUntilChanged in listenToPlayerState compares speeds alone rather than
    // whole states.
    return playerState.getSpeed();
  }

  private static DescriptionTextInfo descriptionAction(String text, PlayerSpeed speed) throws Exception {
    return new DescriptionTextInfo(text, speed);
  }

  private void descriptionInfoAction(DescriptionTextInfo descriptionTextInfo) throws Exception {
    mDescriptionTextInfoMutableLiveData.setValue(descriptionTextInfo);
  }

  private void scrollAction(String text) throws Exception {
    mScrollUpdates.setValue(text);
  }

  private void downloadAction(String text) throws Exception {
    mDownloadUpdates.setValue(text);
  }

  private static Boolean connectedAction(NetworkState2 networkState) throws Exception {
    return networkState.isConnected();
  }

  private static AlarmCountViewData alarmDataMapAction(AlarmCountData alarmCountData) throws Exception {
    // The at-least-one-second flag and the format3 text are carried over unchanged into the view
    // data.
    AlarmCountViewData alarmCountViewData = new AlarmCountViewData( alarmCountData.isAtLeastOneSecond(),
            alarmCountData.format3()
    );
    return alarmCountViewData;
  }

  private void alarmDataAction(AlarmCountViewData alarmCountViewData) throws Exception {
    mAlarmData.setValue(alarmCountViewData);
  }

  private void listeningAction(String progress) throws Exception {
    mListeningUpdates.setValue(progress);
  }
}

/*
 * Shows the article the player names, with its paragraph rows, and keeps the rows, scroll
 * position, speed and time left in step with the player. NowPlayingViewModel publishes article ids
 * and player data as LiveData; each handler looks the article up in ArticleStore and redraws from
 * it. shownArticleId is the shared state: progress marks, auto-scroll and paragraph steps act only
 * for the article it names, and the rows are rebuilt only when the player moves to another
 * article. title, subtitle and image are LiveData this activity sets itself, observed under the
 * same lifecycle.
 */
package and.audm.nowplaying.view;

import and.audm.R;
import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.nowplaying.model.DescriptionTextInfo;
import and.audm.nowplaying.viewmodel.NowPlayingData;
import and.audm.nowplaying.viewmodel.NowPlayingViewModel;
import and.audm.nowplaying.viewmodel.NowPlayingViewModelFactory;
import and.audm.player_shared.model.PlayerState;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import app.playback.ArticleStore;
import app.settings.AlarmCountViewData;
import app.start.StartModeProvider;
import com.squareup.picasso.Picasso;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.Observable;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import nowplaying.ui.CanFinish;
import nowplaying.ui.CanShowAlarm;
import alarm.ui.AlarmPlayOptionsFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import nowplaying.ui.NowPlayingDataObserver;
import nowplaying.ui.NowPlayingDescriptionObserver;
import nowplaying.ui.NowPlayingForwardClickListener;
import nowplaying.ui.NowPlayingImageObserver;
import nowplaying.ui.NowPlayingInfoObserver;
import nowplaying.ui.NowPlayingMenuClickListener;
import nowplaying.ui.NowPlayingNextClickListener;
import nowplaying.ui.NowPlayingPlayClickListener;
import nowplaying.ui.NowPlayingPrevClickListener;
import nowplaying.ui.NowPlayingRewindClickListener;
import nowplaying.ui.NowPlayingScrollListener;
import nowplaying.ui.NowPlayingSeekClickListener;
import nowplaying.ui.NowPlayingStateObserver;
import nowplaying.ui.NowPlayingSubtitleObserver;
import nowplaying.ui.NowPlayingTitleObserver;
import nowplaying.ui.NowPlayingTouchListener;
import nowplaying.ui.ParagraphMapper;
import offline.OfflineState;

/**
 * The now-playing screen: the article at the head of the queue with its paragraphs, following the
 * listening position, and the player's controls (play/pause, 10 s back and forward, previous and
 * next paragraph, next speed, the play options). NowPlayingViewModel drives it; the nowplaying.ui
 * listeners and observers call the static handlers below.
 */
public class NowPlayingActivity extends DaggerAppCompatActivity implements StartModeProvider, CanFinish, CanShowAlarm {

  /** Whether the screen starts the player (START) or only shows it (NOTHING). */
  public static final String EXTRA_AUTOPLAY = "and.audm.nowplaying.autoplay";

  /**
   * Filled during super.onCreate by the Dagger base class, so it is only used after that call.
   */
  @Inject
  public NowPlayingViewModelFactory viewModelFactory;

  /**
   * Every handler reads its Article from here by id, so the store is expected to hold each article
   * the player names.
   */
  @Inject
  public ArticleStore articleCache;

  @Inject
  public Picasso imageLoader;

  private NowPlayingViewModel viewModel;

  private final MutableLiveData<String> title = new MutableLiveData<>();
  private final MutableLiveData<String> subtitle = new MutableLiveData<>();
  /**
   * Holds the background URL; an empty string clears the image in onImageChanged.
   */
  private final MutableLiveData<String> image = new MutableLiveData<>();

  private TextView titleView;
  private TextView subtitleView;
  private TextView descriptionView;
  private TextView offlineView;
  private TextView alarmView;
  private ImageView imageView;
  private Button playButton;
  private Button speedButton;
  private NowPlayingScrollView paragraphs;

  /** The article whose paragraphs are shown, or null before the player names one. */
  private String shownArticleId;
  /**
   * True between a touch-down and the following up or cancel; set by handleTouch and read by
   * onScrollChanged.
   */
  private boolean userTouching;

  /**
   * The autoplay flag travels as an extra and is read back in getStartMode.
   */
  public static Intent createIntent(Context context, boolean autoplay) {
    return new Intent(context, NowPlayingActivity.class).putExtra(EXTRA_AUTOPLAY, autoplay);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_now_playing);
    titleView = findViewById(R.id.nowplaying_title);
    subtitleView = findViewById(R.id.nowplaying_subtitle);
    descriptionView = findViewById(R.id.nowplaying_description);
    offlineView = findViewById(R.id.nowplaying_offline);
    alarmView = findViewById(R.id.nowplaying_alarm);
    imageView = findViewById(R.id.nowplaying_image);
    playButton = findViewById(R.id.nowplaying_play);
    speedButton = findViewById(R.id.nowplaying_speed);
    paragraphs = findViewById(R.id.nowplaying_paragraphs);

    playButton.setOnClickListener(new NowPlayingPlayClickListener(this));
    findViewById(R.id.nowplaying_prev).setOnClickListener(new NowPlayingPrevClickListener(this));
    findViewById(R.id.nowplaying_next).setOnClickListener(new NowPlayingNextClickListener(this));
    findViewById(R.id.nowplaying_rewind).setOnClickListener(new NowPlayingRewindClickListener(this));
    findViewById(R.id.nowplaying_forward).setOnClickListener(new NowPlayingForwardClickListener(this));
    speedButton.setOnClickListener(new NowPlayingSeekClickListener(this));
    findViewById(R.id.nowplaying_menu).setOnClickListener(new NowPlayingMenuClickListener(this));
    paragraphs.setOnTouchListener(new NowPlayingTouchListener(this));
    paragraphs.getViewTreeObserver().addOnScrollChangedListener(new NowPlayingScrollListener(this));
    // Rows not yet downloaded are disabled in the scroll view, so only playable paragraphs reach
    // changeParagraph.
    paragraphs.setOnParagraphClickListener(index -> viewModel.changeParagraph(index));

    // Scoped to this activity, so the same view model survives a rotation.
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(NowPlayingViewModel.class);
    viewModel.listenToNowPlayingUpdates().observe(this, new NowPlayingInfoObserver(this));
    viewModel.listenDescriptionTextInfoMutableLiveData().observe(this, new NowPlayingDescriptionObserver(this));
    viewModel.mShouldShowOffline.observe(this, new NowPlayingDataObserver(this));
    viewModel.mAlarmData.observe(this, new NowPlayingStateObserver(this));
    // Listening and download updates both go through showProgress, which redraws both marks from
    // the stored article, so either update refreshes every row.
    viewModel.listenToListeningProgressUpdates().observe(this, this::showProgress);
    viewModel.listenDownloadProgressUpdates().observe(this, this::showProgress);
    viewModel.listenToScrollUpdates().observe(this, this::followProgress);
    title.observe(this, new NowPlayingTitleObserver(this));
    subtitle.observe(this, new NowPlayingSubtitleObserver(this));
    image.observe(this, new NowPlayingImageObserver(this));

    viewModel.loadNowPlayingView();
    viewModel.listenToPlayerState();
    // Only a fresh start sets up playback; after recreation the player's state is left as it was.
    if (savedInstanceState == null) {
      viewModel.initPlaybackState();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    viewModel.onStart();
  }

  @Override
  protected void onResume() {
    super.onResume();
    viewModel.onResume();
  }

  @Override
  protected void onPause() {
    viewModel.onPause();
    super.onPause();
  }

  @Override
  public StartMode getStartMode() {
    // A missing extra counts as false, so an intent made with createIntent(this, false) gives
    // NOTHING.
    return getIntent().getBooleanExtra(EXTRA_AUTOPLAY, false) ? StartMode.START : StartMode.NOTHING;
  }

  /** Closes the sleep timer's play options if they are open. */
  @Override
  public void closeDialog() {
    // Looked up by the tag share uses; with no dialog open this is null, the instanceof fails and
    // nothing happens.
    Fragment options = getSupportFragmentManager().findFragmentByTag(AlarmPlayOptionsFragment.TAG);
    if (options instanceof DialogFragment) {
      ((DialogFragment) options).dismissAllowingStateLoss();
    }
  }

  /** Opens the sleep timer's play options over this screen. */
  @Override
  public void share() {
    // Shown under TAG so closeDialog can find it later.
    new AlarmPlayOptionsFragment().show(getSupportFragmentManager(), AlarmPlayOptionsFragment.TAG);
  }

  /**
   * Falls back to a fresh NowPlayingData before the view model's first value, so callers never get
   * null.
   */
  private NowPlayingData currentData() {
    NowPlayingData data = viewModel.listenToNowPlayingUpdates().getValue();
    return data == null ? new NowPlayingData() : data;
  }

  /** Marks the paragraph being heard and the downloaded ones, for the article shown. */
  private void showProgress(String articleId) {
    // Updates for any other article are ignored, as are all updates while shownArticleId is null.
    if (articleId.equals(shownArticleId)) {
      Article article = articleCache.getArticle(articleId);
      // The paragraph being downloaded plays once any of it is on disk, as the player takes it.
      int downloading = article.getDownloadingProgress().getIndex();
      // A downloading paragraph with time above 0 counts as playable: downloading index 4 with
      // time 0 gives last playable 3, with time above 0 it gives 4.
      paragraphs.setProgress(article.getListeningProgress().getIndex(),
          article.getDownloadingProgress().getTime() > 0 ? downloading : downloading - 1);
    }
  }

  /** Keeps the paragraph being heard in view, unless the user has scrolled away from it. */
  private void followProgress(String articleId) {
    // Nothing scrolls for another article or while the user has taken over scrolling.
    if (!articleId.equals(shownArticleId) || currentData().isInManualScrollMode()) {
      return;
    }
    Article article = articleCache.getArticle(articleId);
    int index = article.getListeningProgress().getIndex();
    // The paragraph's duration is turned from seconds to milliseconds and the listening time
    // divided by it, capped at 1: a 20 s paragraph with time 5000 gives 5000 / 20000 = 0.25; a
    // zero duration gives 0 and avoids dividing by zero.
    double durationMs = TimeUnit.SECONDS.toMillis(article.getPlayerParagraphs().get(index).getDuration());
    paragraphs.scrollToParagraph(index, durationMs > 0 ? Math.min(1.0, article.getListeningProgress().getTime() / durationMs) : 0.0);
  }

  /** Moves to the paragraph before or after the one being heard, within the article. */
  private void stepParagraph(int step) {
    if (shownArticleId == null) {
      return;
    }
    // Bounded by the rows shown: from index 0 a step of -1 gives -1 and does nothing, as does a
    // step past the last row.
    int index = articleCache.getArticle(shownArticleId).getListeningProgress().getIndex() + step;
    if (index >= 0 && index < paragraphs.getParagraphCount()) {
      viewModel.changeParagraph(index);
    }
  }

  public static void onPlayClick(NowPlayingActivity activity, View view) {
    activity.viewModel.toggle();
  }

  public static void onPrevClick(NowPlayingActivity activity, View view) {
    activity.stepParagraph(-1);
  }

  public static void onNextClick(NowPlayingActivity activity, View view) {
    activity.stepParagraph(1);
  }

  public static void onRewindClick(NowPlayingActivity activity, View view) {
    activity.viewModel.rewindClicked();
  }

  public static void onForwardClick(NowPlayingActivity activity, View view) {
    activity.viewModel.fastForwardClicked();
  }

  /**
   * Wired to the speed button; it moves the player to its next speed.
   */
  public static void onSeekClick(NowPlayingActivity activity, View view) {
    activity.viewModel.setNextSpeed();
  }

  public static void onMenuClick(NowPlayingActivity activity, View view) {
    // The menu button goes through the view model rather than opening the play options itself.
    activity.viewModel.shareButtonClicked();
  }

  /** A scroll while the user's finger is down leaves the listening position behind. */
  public static void onScrollChanged(NowPlayingActivity activity) {
    // Only a scroll with the finger down that the view did not start itself counts, and only once:
    // already in manual mode, the view model is not told again.
    if (activity.userTouching && !activity.paragraphs.isAutoScrolling()
        && !activity.currentData().isInManualScrollMode()) {
      activity.viewModel.setInManualScrollMode();
    }
  }

  public static boolean handleTouch(NowPlayingActivity activity, View view, MotionEvent event) {
    int action = event.getActionMasked();
    // Down, move and any other action count as touching.
    activity.userTouching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    // The scroll view still handles the gesture itself.
    return false;
  }

  public static void onTitleChanged(NowPlayingActivity activity, String text) {
    activity.titleView.setText(text);
  }

  public static void onSubtitleChanged(NowPlayingActivity activity, String text) {
    activity.subtitleView.setText(text);
  }

  public static void onImageChanged(NowPlayingActivity activity, String url) {
    // An empty URL clears the image instead of loading one.
    if (url.isEmpty()) {
      activity.imageView.setImageDrawable(null);
    } else {
      activity.imageLoader.load(url).into(activity.imageView);
    }
  }

  /** Follows the player: its play/pause state, and a new article at the head of the queue. */
  public static void onNowPlayingDataChanged(NowPlayingActivity activity, NowPlayingData data) {
    PlayerState state = data.getPlayerState();
    // The label follows playWhenReady, the player's intent to play.
    activity.playButton.setText(state.getPlayWhenReady() ? R.string.nowplaying_pause : R.string.nowplaying_play);
    // With no article, or the one already shown, only the button changes, so the rows and their
    // scroll position stay.
    if (!state.getCurrentlyPlaying().isPresent() || state.getCurrentlyPlaying().get().equals(activity.shownArticleId)) {
      return;
    }
    String articleId = state.getCurrentlyPlaying().get();
    Article article = activity.articleCache.getArticle(articleId);
    // Set before showProgress and followProgress, which ignore any id other than shownArticleId.
    activity.shownArticleId = articleId;
    // Observable.fromIterable emits on the calling thread, so blockingGet returns the texts at
    // once, in paragraph order.
    @SuppressWarnings("unchecked")
    List<String> texts = (List<String>) (List<?>) Observable.fromIterable(article.getPlayerParagraphs())
        .map(ParagraphMapper.INSTANCE).toList().blockingGet();
    // Rebuilding the rows clears the listening mark, which showProgress below sets again.
    activity.paragraphs.setParagraphs(texts);
    activity.title.setValue(article.getTitle());
    activity.subtitle.setValue(article.getAuthorName());
    activity.image.setValue(article.getBackgroundUrl());
    activity.showProgress(articleId);
    activity.followProgress(articleId);
  }

  /** The speed, and the time left in the article at that speed. */
  public static void onDescriptionChanged(NowPlayingActivity activity, DescriptionTextInfo info) {
    // The speed shows through String.valueOf, e.g. 1.5 as "1.5".
    activity.speedButton.setText(activity.getString(R.string.nowplaying_speed, String.valueOf(info.getSpeed().getSpeed())));
    Article article = activity.articleCache.getArticle(info.getId());
    // Time left is divided by the speed and truncated to whole minutes: 600000 ms at 1.5 gives
    // 400000 ms, which is 6 minutes.
    long minutesLeft = TimeUnit.MILLISECONDS.toMinutes((long) (article.timeRemainingInMillis() / info.getSpeed().getSpeed()));
    activity.descriptionView.setText(activity.getString(R.string.nowplaying_time_left, minutesLeft));
  }

  public static void onOfflineStateChanged(NowPlayingActivity activity, OfflineState state) {
    // Only these three states set the text; any other state leaves it as it was.
    if (state == OfflineState.OFFLINE) {
      activity.offlineView.setText(R.string.nowplaying_offline);
    } else if (state == OfflineState.DOWNLOAD_CELL || state == OfflineState.LOW_DISK) {
      activity.offlineView.setText(R.string.nowplaying_cannot_download);
    }
    // CAN_DOWNLOAD is the only state that hides the notice.
    activity.offlineView.setVisibility(state == OfflineState.CAN_DOWNLOAD ? View.GONE : View.VISIBLE);
  }

  public static void onStateChanged(NowPlayingActivity activity, AlarmCountViewData data) {
    // Text and visibility both come from the view data.
    activity.alarmView.setText(data.getDisplay());
    activity.alarmView.setVisibility(data.isVisible() ? View.VISIBLE : View.GONE);
  }

  /**
   * Gives the paragraph's text, the form setParagraphs takes for each row.
   */
  public static String mapParagraph(PlayerParagraph paragraph) {
    return paragraph.getText();
  }
}

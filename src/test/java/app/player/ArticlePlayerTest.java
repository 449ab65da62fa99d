/*
 * Tests a real ArticlePlayer wrapped around a SimpleExoPlayer, whose playback runs under
 * Robolectric. buildThePlayer saves audio for article a1 only, as a 4 s and a 12 s tone matching
 * its two paragraphs, stores a1 and a2, and wires analytics to an in-memory Room database and a
 * local address. Tests then drive the player through PlayerController, ArticlePlaybackPresenter,
 * QueueController or ParagraphMediaLoader. Because playback and progress arrive asynchronously,
 * each check waits with waitFor, which advances the main looper until its condition holds or 30
 * seconds pass.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.DownloadingProgress;
import and.audm.article.frontend_model.ListeningProgress;
import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.player_analytics.persistence.PlayerAnalyticsDatabase;
import and.audm.player_shared.analytics.PlayerAnalyticsApi;
import and.audm.player_shared.model.PlayerProgress;
import and.audm.player_shared.model.PlayerSpeed;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import androidx.room.Room;
import app.alarm.AlarmCountdownController;
import app.alarm.PlayTypePrefs;
import app.article.playback.ArticlePlaybackPresenter;
import app.article.playback.AudioBecomingNoisyReceiver;
import app.article.playback.PlayerNotificationProvider;
import app.article.playback.PlayerStateHolder;
import app.article.playback.QueueController;
import app.config.BuildInfo;
import app.di.providers2.FileStorage;
import app.injection.PlaybackPrefs;
import app.network.connectivity.ConnectivityDetector;
import app.playback.ArticleStore;
import app.playback.ReaderEventSource;
import app.playback2.PlaybackEventStore;
import app.ratingrequest.RatingPreferences;
import audiofocus.DebouncedAudioFocus;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.segment.analytics.Analytics;
import di.UserSessionManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.BehaviorProcessor;
import ixvonex.OfflinePlaybackReporter;
import ixvonex.OfflinePlayerAnalyticsUploaderInteractor;
import ixvonex.OnlinePlaybackReporter;
import ixvonex.PlayerAnalyticsReporterDelegater;
import ixvonex.PlayerAnalyticsTimer;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import playback.ListeningPositionCalculator;
import playback.PlaybackProgressSaver;
import playqueue.PlayQueue;
import playqueue.QueueStore;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import schedulers.SchedulersFacade;
import schedulers.SchedulersFacade2;
import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ArticlePlayerTest {
    private Application app;
    private FileStorage files;
    private ArticleStore store;
    private SimpleExoPlayer exoPlayer;
    private ArticlePlayer player;

    @Before
    public void buildThePlayer() {
        app = RuntimeEnvironment.getApplication();
        // Only a1's paragraph files are written; a2 has none on disk.
        files = new FileStorage(new File(app.getFilesDir(), "articles").getPath());
        files.saveFile(BackendServer.tone(4), "p0.wav", "a1");
        files.saveFile(BackendServer.tone(12), "p1.wav", "a1");
        SchedulersFacade schedulers = new SchedulersFacade();
        store = new ArticleStore(new ReaderEventSource(), schedulers, files);
        // Both articles are stored, so a1 can be loaded and a2 can head a queue.
        store.putAll(Arrays.asList(article("a1"), article("a2")), true);

        UserSessionManager session = new UserSessionManager(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        // A saved session gives the analytics uploader a user and token.
        session.saveSession("reader@example.com", "token", "user-1");
        // An in-memory database lets events be written from the main thread without leaving files
        // behind.
        PlaybackEventStore events = new PlaybackEventStore(Room.inMemoryDatabaseBuilder(app, PlayerAnalyticsDatabase.class)
                .allowMainThreadQueries().build().playbackEventDao());
        // A local address, not the BackendServer, since this class starts no server.
        PlayerAnalyticsApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1:1/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(PlayerAnalyticsApi.class);
        PlayerAnalyticsReporterDelegater reporter = new PlayerAnalyticsReporterDelegater(
                new OnlinePlaybackReporter(new Analytics.Builder(app, "key").build()),
                new OfflinePlaybackReporter(schedulers, events),
                new ConnectivityDetector(schedulers, (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), Observable.never()),
                new OfflinePlayerAnalyticsUploaderInteractor(schedulers, events, api, session));
        BuildInfo buildInfo = new BuildInfo(false, 1, 35);
        MediaSessionCompat mediaSession = new MediaSessionCompat(app, "test");
        PlayerNotificationManager notification = new PlayerNotificationManager.Builder(app, 1, "player",
                new PlayerNotificationProvider(app, store, new PlayerStateHolder(), new Intent())).build();
        exoPlayer = new SimpleExoPlayer.Builder(app).build();
        PowerManager.WakeLock wakeLock = ((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "test");
        // The player gets real audio focus, a paragraph loader over the saved files, analytics,
        // notification, media session, preferences and a wake lock.
        player = new ArticlePlayer(exoPlayer, new DebouncedAudioFocus(AndroidSchedulers.mainThread()),
                new ParagraphMediaLoader(files, store),
                new PlayerAnalyticsTimer(store, reporter, buildInfo, session),
                notification, buildInfo, mediaSession,
                new PlaybackPrefs(app.getSharedPreferences("playback", Context.MODE_PRIVATE)), wakeLock);
    }

    @Test
    public void skipsTenSecondsAndPlaysTheParagraphsInOrder() throws Exception {
        SchedulersFacade schedulers = new SchedulersFacade();
        // The saver writes player progress into the store, so listening progress can be read back
        // from it.
        new PlaybackProgressSaver(player, store, schedulers).subscribe();
        PlayerController controller = new PlayerController(player, new ListeningPositionCalculator());

        List<PlayerProgress> ticks = new ArrayList<>();
        player.getProgress().subscribe(ticks::add);

        player.loadArticle("a1", true);
        // Loading is asynchronous; this waits until the player reports a current article.
        waitFor(() -> player.getPlayerState().blockingFirst().getCurrentlyPlaying().isPresent());
        assertEquals(Player.STATE_READY, exoPlayer.getPlaybackState());

        // Paused, 10 s forward from the start of a 4 s paragraph lands 6 s into the second one,
        // and 10 s back from there returns to the start.
        controller.setPlayWhenReady(false);
        // Tracing the forward skip: 0 s + 10 s passes the 4 s first paragraph, landing at 10 - 4 =
        // 6 s in paragraph index 1.
        controller.seekArticleAtSpeed(store.getArticle("a1"), PlayerSpeed.NORMAL);
        assertEquals(1, exoPlayer.getCurrentWindowIndex());
        assertEquals(6_000, exoPlayer.getCurrentPosition());
        // The saver records the move, so the stored progress index becomes 1.
        waitFor(() -> store.getArticle("a1").getListeningProgress().getIndex() == 1);
        // Tracing the back skip: 6 s - 10 s goes 4 s into the first paragraph, and 4 - 4 = 0, so
        // it lands at its start.
        controller.seekArticleToEnd(store.getArticle("a1"), PlayerSpeed.NORMAL);
        assertEquals(0, exoPlayer.getCurrentWindowIndex());
        assertEquals(0, exoPlayer.getCurrentPosition());

        // Playing from the start, as the presenter starts it: the first paragraph plays, then the
        // second follows, its position advancing, until the article ends. (Robolectric's audio
        // track may take a short paragraph whole, before a tick inside it.)
        ticks.clear();
        controller.setPlayWhenReady(true);
        // Playback restarts from paragraph 0 at 0 ms, as the presenter starts it.
        player.seekToIndex(0, 0);
        waitFor(() -> player.getPlayerState().blockingFirst().isFinished());
        assertTrue(ticks.stream().anyMatch(tick -> tick.getIndex() == 0));
        assertTrue(ticks.stream().anyMatch(tick -> tick.getIndex() == 1 && tick.getProgress() > 0));
        // At the end the player stays on the last paragraph.
        assertEquals(1, exoPlayer.getCurrentWindowIndex());
    }

    @Test
    public void headphonesOutPausesThroughThePresenter() throws Exception {
        PlayTypePrefs playType = new PlayTypePrefs(app.getSharedPreferences("play_type", Context.MODE_PRIVATE));
        ArticlePlaybackPresenter presenter = new ArticlePlaybackPresenter(store, new ReaderEventSource(), player,
                new PlayQueue(new QueueStore(), store), new SchedulersFacade2(), files, new ParagraphMediaLoader(files, store),
                new PlayerStateHolder(), new RatingPreferences(app), playType,
                new AlarmCountdownController(BehaviorProcessor.create(), playType));
        // The presenter must observe the player before the load so it can seek and start playback.
        presenter.startObserving();
        // The receiver turns the headphones-out broadcast into a pause of this player.
        new AudioBecomingNoisyReceiver(player, app).register();

        // Loaded with autoplay, the presenter seeks to the saved progress and starts the player.
        player.loadArticle("a1", true);
        waitFor(() -> exoPlayer.getPlayWhenReady());
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // The pause shows both in ExoPlayer and in the player's own state.
        waitFor(() -> !exoPlayer.getPlayWhenReady());
        assertFalse(player.getPlayerState().blockingFirst().getPlayWhenReady());
        presenter.stopObserving();
    }

    @Test
    public void progressPastTheLastParagraphLeavesLaterProgressSaved() throws Exception {
        new PlaybackProgressSaver(player, store, new SchedulersFacade()).subscribe();
        PlayerController controller = new PlayerController(player, new ListeningPositionCalculator());
        player.loadArticle("a1", false);
        waitFor(() -> player.getPlayerState().blockingFirst().getCurrentlyPlaying().isPresent());

        // a1 has two paragraphs: a seek to the sixth reports progress there, which is not saved.
        controller.seekToPosition(5);
        controller.seekToPosition(1);
        waitFor(() -> store.getArticle("a1").getListeningProgress().getIndex() == 1);
    }

    @Test
    public void aQueueResetLoadsItsHeadUnlessThatArticleIsLoaded() throws Exception {
        // The queue controller is given only the store, the file storage and the player.
        QueueController queue = new QueueController(null, null, null, store, files, player);
        player.loadArticle("a1", false);
        waitFor(() -> player.getPlayerState().blockingFirst().getCurrentlyPlaying().isPresent());

        // A reset headed by another article (a sync's playlist) loads that one in a1's place.
        QueueController.applyAction(queue, new PlayQueue.QueueEvent(PlayQueue.Operation.RESET_AND_ADD_ALL, Arrays.asList("a2", "a1")));
        assertEquals("a2", player.getPlayerState().blockingFirst().getCurrentlyPlaying().orNull());
    }

    @Test
    public void aParagraphDownloadedAfterMissedOnesJoinsThemInOrder() {
        // The player's source is set before any of a1's files are on disk here.
        FileStorage later = new FileStorage(new File(app.getFilesDir(), "later").getPath());
        ParagraphMediaLoader loader = new ParagraphMediaLoader(later, store);
        ConcatenatingMediaSource source = new ConcatenatingMediaSource();
        // With no files on disk, setting the source adds nothing to it.
        loader.setMediaSource(source, "a1");
        assertEquals(0, source.getSize());

        // Both arrive; only the second one's event reaches the loader.
        later.saveFile(BackendServer.tone(4), "p0.wav", "a1");
        later.saveFile(BackendServer.tone(12), "p1.wav", "a1");
        // Only index 1 is announced, yet the source ends with 2 entries, so the missed paragraph 0
        // is added before it.
        loader.addParagraph(1, "a1", "p1.wav");
        assertEquals(2, source.getSize());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, so a condition that never holds fails after 30 seconds
        // instead of hanging.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Audio plays faster than real time here; ticks of 250 ms keep pace with it.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            // Sleeping briefly lets the player's background threads run between looper ticks.
            Thread.sleep(1);
        }
    }

    private static Article article(String id) {
        // Each article has a 4 s and a 12 s paragraph, 16 s in all, and starts with no listening
        // progress.
        return new Article(id, Arrays.asList(new PlayerParagraph(4, "one", 0, "p0.wav"), new PlayerParagraph(12, "two", 1, "p1.wav")),
                "Title", "Author", "Narrator", "desc", 16, "meta.wav", "", 0, "", "", "slug", "", null,
                new ListeningProgress(0, 0.0), new DownloadingProgress(1, 12000.0), "uav-1", false, false,
                "2020-01-01", "Publisher", "pl-1", "Publication", null, null, null);
    }
}

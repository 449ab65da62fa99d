/*
 * Assembles MainViewModel by hand from real collaborators on the Robolectric application and
 * checks tab switching, connectivity tracking and the low-storage prompt. One BackendServer serves
 * the whole class and its URL is published as a system property before any client is created; each
 * test builds its own model for a fresh account. viewModel marks the shadowed network as
 * connected, refuses player-service binding and counts storage prompts in storageRequests instead
 * of showing one. Each test stops the listening it started, and resetRx disposes the speed
 * controller and restores RxJava's default schedulers after every test, since the storage test
 * swaps in a TestScheduler.
 */
package and.audm.main.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import and.audm.filters.network.FilterCategoriesApi;
import and.audm.filters.storage.FilterDatabase;
import and.audm.iam.model.IamApi;
import and.audm.iam.model.LifecycleObservingIamApiGetUnread;
import and.audm.iam.model.TimestampModalDataSource;
import and.audm.request_rating.model.network.ReportRatingsApiPerformer;
import and.audm.request_rating.model.storage.FeedbackReporter;
import and.audm.request_rating.model.storage.FeedbackSp;
import android.app.Application;
import and.audm.player_shared.PlayerService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import app.alarm.AlarmCountdownController;
import app.alarm.PlayTypePrefs;
import app.analytics.di.SegmentAnalyticsReporter;
import app.article.cache.ArticleCacheDataSource;
import app.article.cache.ArticleCacheDatabaseFactory;
import app.article.cache.ArticleDaoFactory;
import app.article.cache.ArticleRepositoryFactory;
import app.article.cache.DatabaseNameFactory;
import app.article.cache.MigrationFactory;
import app.article.playback.PlayerServiceConnector;
import app.article.playback.PlayerSpeedController;
import app.article.playback.PlayerStateHolder;
import app.authorfilter.data.AuthorFilterRepository;
import app.cache.DiskCacheUpdater;
import app.callbacks.BooleanRequester;
import app.config.BuildInfo;
import app.cookie.CookieFetcher;
import app.cookie.CookieStorage;
import app.core.ConsentPresenter;
import app.di.filters.DatabaseModule;
import app.di.home.CookieRefreshTimer;
import app.di.home.StorageWarningCheckListener;
import app.di.home.StorageWarningController;
import app.di.providers2.FileStorage;
import app.di.providers2.NetworkModule;
import app.download.ArticleDownloader;
import app.download.DownloadGate;
import app.filter.repo.FilterRepository;
import app.filters.load.FilterCategoriesHandler;
import app.filters.load.TriggerRelay;
import app.injection.LowDiskChecker;
import app.injection.PlaybackPrefs;
import app.injection.StorageStats;
import app.network.connectivity.ConnectivityDetector;
import app.network.connectivity.ConnectivityModule;
import app.network2.BaseUrlProvider;
import app.network2.ErrorMessageResolver;
import app.network2.RetrofitBuilderProvider;
import app.network2.TransformUtil;
import app.network2.UrlBuilder;
import app.offline.DownloadPolicy;
import app.playback.ArticleStore;
import app.playback.ReaderEventSource;
import app.playlist.PlaylistLoadedState;
import app.playlist.PlaylistRefresher;
import app.playlist.PlaylistRepository;
import app.playlist.data.DiskPlaylistCache;
import app.playlist.data.MemoryPlaylistCache;
import app.ratingrequest.RatingPreferences;
import app.ratingrequest.RatingRequestManager;
import app.sync.TimestampTracker;
import app.sync.UserDataSyncManager;
import com.segment.analytics.Analytics;
import di.UserSessionManager;
import home.DirtyUavTracker;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import navtab.MainTab;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import playqueue.PlayQueue;
import playqueue.QueueStore;
import schedulers.SchedulersFacade;
import schedulers.SchedulersFacade2;
import stubs.backend.BackendServer;

/** The main screen's view model, built by hand as MainViewModelFactory builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MainViewModelTest {
    /**
     * Static because it is started once in startServer and shared by every test; each test creates
     * its own account by email.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /**
     * Runs after each test: disposing the speed controller ends its work, and reset removes the
     * computation scheduler handler that lowStorageWithThePrefOnAsksOnce installs, so later tests
     * get real schedulers.
     */
    @After
    public void resetRx() {
        speed.dispose();
        RxJavaPlugins.reset();
    }

    /**
     * JUnit creates a new instance for each test, so these fields, the storageRequests counter
     * included, start fresh every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SchedulersFacade schedulers = new SchedulersFacade();
    private final NetworkModule network = new NetworkModule();
    /**
     * Counts calls to the storage-warning callback given to StorageWarningController; the
     * low-storage test expects exactly one.
     */
    private final AtomicInteger storageRequests = new AtomicInteger();
    /**
     * One prefs file backs DownloadPolicy and PlaybackPrefs, so the low-storage flag written by
     * the test reaches the warning controller.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    /**
     * Kept so a test can change the shadowed active network after the model is built.
     */
    private ConnectivityManager connectivityManager;
    /**
     * Assigned inside the constructor call in viewModel so resetRx can dispose it.
     */
    private PlayerSpeedController speed;

    private static String baseUrl() {
        return new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl();
    }

    /**
     * Sets the active network to Wi-Fi, subtype 0, available, either connected or disconnected;
     * nothing is broadcast here, so callers send CONNECTIVITY_ACTION themselves when listeners
     * must notice.
     */
    private static void network(ConnectivityManager manager, boolean connected) {
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /**
     * Ten rounds of idling the main looper and sleeping 50 ms, about half a second, give work from
     * background threads time to post to the main thread and run.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private MainViewModel viewModel(String email) throws Exception {
        UserSessionManager sessions = new UserSessionManager(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        sessions.saveSession(email, server.newAccount(email), "user-" + email);
        // No player service runs in these tests: binding it is refused, as on a device without it.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class));
        // The set-up ComponentActivity supplies the lifecycle and context for the player
        // connector, the rating manager and the in-app message fetcher.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        String dir = app.getFilesDir().getAbsolutePath();
        FileStorage files = new FileStorage(dir);
        ArticleStore store = new ArticleStore(new ReaderEventSource(), schedulers, files);
        // The queue and store are shared by sync, downloads, the playlist and the storage warning,
        // so all of them see one play queue.
        PlayQueue queue = new PlayQueue(new QueueStore(), store);
        TimestampTracker timestamps = new TimestampTracker(queue, schedulers);
        ConnectivityModule connectivity = new ConnectivityModule();
        connectivityManager = connectivity.connectivityManager(app);
        // Connected before the detector is built, so its first reading is online.
        network(connectivityManager, true);
        ConnectivityDetector detector = new ConnectivityDetector(schedulers, connectivityManager,
                connectivity.networkStateObservable(app));
        // Free space is measured on the app's files directory, the same path the low-storage test
        // registers StatFs numbers for.
        LowDiskChecker lowDisk = new LowDiskChecker(new StorageStats(dir));
        UserDataSyncManager sync = new UserDataSyncManager(
                network.provideUserDataApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl(), new OkHttpClient.Builder()),
                schedulers, store, queue, sessions, new DirtyUavTracker(store), new ErrorMessageResolver(app), timestamps, new TransformUtil());
        ArticleDownloader downloader = new ArticleDownloader(queue, schedulers,
                network.provideArticleDownloadApi(new RetrofitBuilderProvider().createRetrofitBuilder(), new OkHttpClient.Builder(), baseUrl()),
                files, new DownloadGate(new DownloadPolicy(prefs), detector, lowDisk), new ReaderEventSource(), store, new CookieStorage(),
                network.provideCloudfrontCookieApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl(), new OkHttpClient.Builder()),
                sessions);
        ArticleCacheDataSource cache = ArticleRepositoryFactory.proxyProvideArticleRepository(
                ArticleDaoFactory.proxyProvideArticleDao(ArticleCacheDatabaseFactory.proxyProvideDatabase(app,
                        DatabaseNameFactory.proxyProvideDatabaseName(), MigrationFactory.proxyProvideMigration())));
        DatabaseModule filterDb = new DatabaseModule();
        FilterDatabase filters = filterDb.provideFilterDatabase(app, filterDb.provideDbFilename());
        PlaylistLoadedState loaded = new PlaylistLoadedState();
        PlayerServiceConnector player = new PlayerServiceConnector(activity, schedulers);
        PlaybackPrefs playbackPrefs = new PlaybackPrefs(prefs);
        // Arguments follow MainViewModel's constructor order; the storage-warning callback only
        // counts requests and the in-app message callback ignores the modal, so no dialog or
        // screen is shown.
        return new MainViewModel(schedulers, detector,
                new FilterCategoriesHandler(schedulers,
                        new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(baseUrl()).build().create(FilterCategoriesApi.class),
                        new TriggerRelay(),
                        new FilterRepository(new app.publisher.FilterDataRepository(filters.userArticleVersionDao()),
                                new app.filters2.FilterDataRepository(filters.issueDao()),
                                new AuthorFilterRepository(filters.articleVersionDao())),
                        sessions, new UrlBuilder(baseUrl())),
                new PlaylistRepository(schedulers, new DiskPlaylistCache(cache), new MemoryPlaylistCache(queue, store), timestamps,
                        network.provideUserDataApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl(), new OkHttpClient.Builder()),
                        sessions, loaded, new TransformUtil()),
                new PlaylistRefresher(loaded, new DiskCacheUpdater(queue, store, timestamps, cache, schedulers),
                        new ConsentPresenter(detector, sync, downloader, schedulers), timestamps),
                new StorageWarningController(queue, schedulers, lowDisk, callback -> storageRequests.incrementAndGet(),
                        playbackPrefs, new StorageWarningCheckListener(playbackPrefs)),
                new SegmentAnalyticsReporter(new Analytics.Builder(app, "key").build(), new BuildInfo(false, 1, 35)),
                player, new PlayerStateHolder(), speed = new PlayerSpeedController(player, playbackPrefs),
                new RatingRequestManager(new RatingPreferences(app), activity),
                new FeedbackReporter(new FeedbackSp(app), new ReportRatingsApiPerformer(
                        network.provideReportRatingsApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl(), new OkHttpClient.Builder()),
                        sessions, schedulers)),
                queue,
                new AlarmCountdownController(io.reactivex.processors.BehaviorProcessor.create(),
                        new PlayTypePrefs(app.getSharedPreferences("alarm", Context.MODE_PRIVATE))),
                new CookieRefreshTimer(new CookieFetcher(
                        network.provideCloudfrontCookieApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl(), new OkHttpClient.Builder()),
                        sessions, new SchedulersFacade2(), new CookieStorage())),
                new LifecycleObservingIamApiGetUnread(activity,
                        new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(baseUrl()).build().create(IamApi.class),
                        sessions, modal -> { }, schedulers, new TimestampModalDataSource(app)));
    }

    @Test
    public void tabSwitchesShowEachTab() throws Exception {
        MainViewModel model = viewModel("tabs@example.com");
        // Once the initial fetches start, the current screen is Discover.
        model.loadInitialFetches();
        assertEquals(MainTab.DISCOVER, model.getMainDataUpdates().getValue().getShouldShowScreen());

        // Each show call updates getMainDataUpdates synchronously, so the value can be read right
        // after it.
        model.showQueueScreen();
        assertEquals(MainTab.QUEUE, model.getMainDataUpdates().getValue().getShouldShowScreen());
        model.showAccountScreen();
        assertEquals(MainTab.ACCOUNT, model.getMainDataUpdates().getValue().getShouldShowScreen());
        model.showDiscoverScreen();
        assertEquals(MainTab.DISCOVER, model.getMainDataUpdates().getValue().getShouldShowScreen());
        // Stops the fetches started above so nothing keeps running into the next test.
        model.cancelInitialFetches();
    }

    @Test
    public void goingOfflineTurnsTheConnectedFlagOff() throws Exception {
        MainViewModel model = viewModel("offline@example.com");
        // Idling after subscribing lets the first, connected, reading arrive before the network
        // goes offline.
        model.listenForConnectivityChanges();
        idle();

        // Changing the shadow does not announce itself, so the connectivity broadcast follows to
        // make listeners re-read the now disconnected network.
        network(connectivityManager, false);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();

        assertFalse(model.isConnectedUpdates().getValue());
        model.doNotListenForConnectivityChanges();
    }

    @Test
    public void lowStorageWithThePrefOnAsksOnce() throws Exception {
        // 1,000,000 blocks with only 100 free and 100 available, so the files directory looks
        // nearly full to the low-disk check.
        ShadowStatFs.registerStats(app.getFilesDir().getAbsolutePath(), 1_000_000, 100, 100);
        // The notify_onlow_storage flag is on, so low disk may lead to a prompt.
        prefs.edit().putBoolean("notify_onlow_storage", true).commit();
        MainViewModel model = viewModel("storage@example.com");
        TestScheduler clock = new TestScheduler();
        // Installed before listening starts, so the polling timer runs on this TestScheduler and
        // advances only when the test moves its clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        model.startListeningToShowWarning();

        // The poll subscribes on the io thread: let it, then run four polls.
        Thread.sleep(300);
        // Twenty one-second steps, each followed by a main-looper idle so whatever the polls post
        // there runs before the next step.
        for (int second = 0; second < 20; second++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        idle();

        // Several polls see low storage, yet the callback must have run exactly once.
        assertEquals(1, storageRequests.get());
        model.stopListeningToShowWarning();
    }
}

/*
 * Assembles the download gate, the paragraph downloader, the on-disk queue cache, the user-data
 * sync and logout by constructing their collaborators directly, against one backend server shared
 * by every test in the class. DownloadGate combines the cell-data preference, the connectivity
 * detector and a disk-space check into an OfflineState. While that state allows it,
 * ArticleDownloader follows the PlayQueue, fetches a cookie, then saves each paragraph's audio
 * into FileStorage. Robolectric shadows supply a connected mobile network and file-system stats,
 * and RxJava plugins are reset after each test so scheduler hooks do not leak.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.libs_discover.model.DiscoverApiInteractor;
import and.audm.libs_discover.model.DiscoverApiModule;
import and.audm.discover.model.DiscoverApi_Piecemeal;
import and.audm.articledownloader.model.UserDataApi;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.content.ComponentName;
import android.content.Intent;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import and.audm.main.view.MainActivity;
import app.discover3.DiscoverFragmentTest;
import org.robolectric.Robolectric;
import stubs.backend.PaidAccounts;
import java.util.stream.Collectors;
import app.alarm.AlarmCountdownController;
import app.alarm.PlayTypePrefs;
import app.article.cache.ArticleCacheDataSource;
import app.article.cache.ArticleCacheDatabaseFactory;
import app.article.cache.ArticleDaoFactory;
import app.article.cache.ArticleRepositoryFactory;
import app.article.cache.DatabaseNameFactory;
import app.article.cache.MigrationFactory;
import app.article.playback.Stoppable;
import app.cache.DiskCacheUpdater;
import app.cache.paragraph.PublicationRepository;
import app.config.BuildInfo;
import app.cookie.CookieStorage;
import app.core.ConsentPresenter;
import app.core.LogoutManager;
import app.di.providers2.FileStorage;
import app.di.providers2.NetworkModule;
import app.di2.AppModule;
import app.discover.DiscoverArticleLoader;
import app.discover.DiscoverDetailsInteractor;
import app.discover.PublicationListsInteractor;
import app.injection.LowDiskChecker;
import app.injection.StorageStats;
import app.network.connectivity.ConnectivityDetector;
import app.network.connectivity.ConnectivityModule;
import app.network2.BaseUrlProvider;
import app.network2.ErrorMessageResolver;
import app.network2.RetrofitBuilderProvider;
import app.network2.TransformUtil;
import app.offline.DownloadPolicy;
import app.playlist.data.DiskPlaylistCache;
import app.playlist.data.PlaylistData;
import app.playback.ArticleStore;
import app.playback.ReaderEventSource;
import app.sync.TimestampTracker;
import app.sync.UserDataSyncManager;
import com.revenuecat.purchases.Purchases;
import di.SessionKeys;
import di.UserSessionManager;
import home.DirtyUavTracker;
import io.intercom.android.sdk.Intercom;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subscribers.TestSubscriber;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import offline.OfflineState;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import playqueue.PlayQueue;
import playqueue.QueueStore;
import schedulers.SchedulersFacade;
import stubs.backend.BackendServer;

/** The download gate, the paragraph downloader and logout, built by hand as the graph builds them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DownloadsTest {
    /**
     * This server is shared by the whole class and started once; tests avoid clashing by signing
     * in with a different account each.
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

    @After
    public void resetRx() {
        // Undoes hooks such as the TestScheduler installed for io in the logout test, so the next
        // test runs on the real io scheduler.
        RxJavaPlugins.reset();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final SchedulersFacade schedulers = new SchedulersFacade();
    private final NetworkModule network = new NetworkModule();
    /**
     * Each gate() call sets this field, and the logout test's ConsentPresenter reads it, so a gate
     * must be built before that use.
     */
    private ConnectivityDetector detector;

    private static String baseUrl() {
        // Built the way the app builds it; every Retrofit client below uses this base URL to reach
        // the server started in startServer.
        return new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl();
    }

    private UserSessionManager session(String email) throws Exception {
        UserSessionManager sessions = new UserSessionManager(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        // The token saved is the one server.newAccount returns, so later API calls authenticate as
        // that account.
        sessions.saveSession(email, server.newAccount(email), "user-" + email);
        return sessions;
    }

    private List<Article> articles(String token, String... ids) {
        AppModule module = new AppModule();
        // The publication repository is backed by the app database, built through AppModule's
        // providers in the same order as the graph.
        PublicationRepository publications = module.providePublicationRepository(module.provideDao(
                module.provideDatabase(app, module.provideString())));
        DiscoverApi_Piecemeal piecemeal = new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(baseUrl())
                .build().create(DiscoverApi_Piecemeal.class);
        // Loads the given ids through the loader the app uses, on io, and blocks for the first
        // emission, so the caller gets full Article objects with their player paragraphs.
        return new DiscoverArticleLoader(new TransformUtil(),
                new DiscoverApiInteractor(new DiscoverApiModule().provideDiscoverApiBackend(
                        new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl())),
                new DiscoverDetailsInteractor(new PublicationListsInteractor(piecemeal, publications), piecemeal))
                .loadArticles(Arrays.asList(ids), token).subscribeOn(Schedulers.io()).blockingFirst();
    }

    private DownloadGate gate(boolean useCellData) {
        // 500_000 free blocks out of 1_000_000 is half the disk, so space never blocks the
        // download and only the network rule decides.
        return gate(useCellData, 500_000);
    }

    private DownloadGate gate(boolean useCellData, int freeBlocks) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports an active, connected mobile network, so the cell-data preference governs the
        // gate in every test.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the policy sees the value as soon as it reads it.
        prefs.edit().putBoolean("use_cell_data", useCellData).commit();
        String dir = app.getFilesDir().getAbsolutePath();
        // Registers 1_000_000 total blocks, with freeBlocks both free and available, for the files
        // directory that LowDiskChecker measures.
        ShadowStatFs.registerStats(dir, 1_000_000, freeBlocks, freeBlocks);
        ConnectivityModule connectivity = new ConnectivityModule();
        detector = new ConnectivityDetector(schedulers, connectivity.connectivityManager(app), connectivity.networkStateObservable(app));
        return new DownloadGate(new DownloadPolicy(prefs), detector, new LowDiskChecker(new StorageStats(dir)));
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        // At most 300 rounds of 100 ms, about 30 seconds. Each round runs queued main-looper tasks
        // and then sleeps so background threads can progress. On timeout it returns quietly,
        // leaving the caller's assertion to fail.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

    /**
     * A new user's queue, once the gate is open and the downloader follows it, gets av-tides, as a
     * user queues it; its cookie requests go through cookieAnswer. Gives the paragraph files once
     * all are saved or the wait has run out.
     */
    private List<File> downloadTides(String email, okhttp3.Interceptor cookieAnswer) throws Exception {
        UserSessionManager sessions = session(email);
        // Each account gets its own folder under the files directory, so downloads from different
        // tests do not mix.
        FileStorage files = new FileStorage(new File(app.getFilesDir(), email).getAbsolutePath());
        ArticleStore store = new ArticleStore(new ReaderEventSource(), schedulers, files);
        Article article = articles(sessions.get(SessionKeys.Key.SESSIONTOKEN), "av-tides").get(0);
        // The article must be in the store before it is queued, since the queue and downloader
        // look articles up by id.
        store.putAll(Arrays.asList(article), true);
        PlayQueue queue = new PlayQueue(new QueueStore(), store);
        // Starts the queue empty, so the later append is a change the downloader receives.
        queue.resetAll(Arrays.asList());
        DownloadGate gate = gate(true);
        ArticleDownloader downloader = new ArticleDownloader(queue, schedulers,
                network.provideArticleDownloadApi(new RetrofitBuilderProvider().createRetrofitBuilder(), new OkHttpClient.Builder(), baseUrl()),
                files, gate, new ReaderEventSource(), store, new CookieStorage(),
                network.provideCloudfrontCookieApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl(),
                        new OkHttpClient.Builder().addInterceptor(cookieAnswer)),
                sessions);
        gate.start();
        // The gate is started before the refresher, which takes both the gate and the downloader.
        new CookieRefresher(gate, downloader).start();
        // Waits until something subscribes to the queue's change processor, so the append happens
        // while the downloader is following the queue.
        idleUntil(() -> ((io.reactivex.processors.BehaviorProcessor<?>) queue.getChanges()).hasSubscribers());
        queue.append(article.getId());

        List<PlayerParagraph> paragraphs = article.getPlayerParagraphs();
        // Done once every paragraph's file exists in the article's folder, or when idleUntil runs
        // out of time.
        idleUntil(() -> paragraphs.stream().allMatch(p -> files.exists(p.getFilename(), article.getId())));
        downloader.dispose();
        // The files are returned whether or not they exist, so the caller's assertions decide
        // success.
        return paragraphs.stream().map(p -> files.getFile(article.getId(), p.getFilename())).collect(Collectors.toList());
    }

    private static okhttp3.Response answer(okhttp3.Interceptor.Chain chain, int code, String body) {
        // Builds a canned reply without contacting the server; Response.Builder needs a request,
        // protocol, code and message before build().
        return new okhttp3.Response.Builder().request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(code).message("-")
                .body(okhttp3.ResponseBody.create(MediaType.get("application/json"), body)).build();
    }

    @Test
    public void queuedArticleParagraphsDownloadWithTheCookieIntoStorage() throws Exception {
        // The first cookie request is refused; the downloader asks again 3 s later.
        AtomicInteger cookieCalls = new AtomicInteger();
        // The first cookie call gets a 403 and later calls go on to the server, so a count of 2
        // means one refusal followed by one success. The 3 s retry delay fits within idleUntil's
        // limit of about 30 s.
        List<File> saved = downloadTides("downloads@example.com", chain -> cookieCalls.incrementAndGet() > 1
                ? chain.proceed(chain.request()) : answer(chain, 403, "{}"));

        for (File file : saved) {
            assertTrue(file.getName(), file.exists());
            // Each saved file must begin with the four ASCII bytes of a RIFF header, so its
            // content is audio rather than an error body.
            assertEquals("RIFF", new String(Files.readAllBytes(file.toPath()), 0, 4, "US-ASCII"));
        }
        assertEquals(2, cookieCalls.get());
    }

    @Test
    public void aStaleCookieIsReplacedBeforeTheDownloadIsTriedAgain() throws Exception {
        // The first cookie answered is one the server refuses the paragraphs for.
        AtomicInteger cookieCalls = new AtomicInteger();
        // The first call answers 200 with a cookie the server then refuses; every paragraph file
        // existing afterwards shows the downloader fetched a new cookie and tried again.
        List<File> saved = downloadTides("stale-cookie@example.com", chain -> cookieCalls.incrementAndGet() > 1
                ? chain.proceed(chain.request()) : answer(chain, 200, "{\"result\":{\"cookies-text\":\"CloudFront-Policy=stale\"}}"));

        assertTrue(saved.stream().allMatch(File::exists));
    }

    @Test
    public void aParagraphThatCannotBeWrittenFailsItsSave() throws Exception {
        // A plain file stands where the article folders go: the save fails instead of passing as done.
        File taken = new File(app.getFilesDir(), "taken");
        // createNewFile returns false if the file already exists, so the assertion also guarantees
        // a plain file, not a folder, sits at that path.
        assertTrue(taken.createNewFile());
        FileStorage files = new FileStorage(taken.getPath());
        // Saving under a path whose parent is a plain file cannot create the article folder, so it
        // must throw rather than report success.
        org.junit.Assert.assertThrows(java.io.UncheckedIOException.class, () -> files.saveFile(BackendServer.tone(1), "p0.wav", "a1"));
    }

    /** The files the app has saved under its files directory, by article folder. */
    private List<String> savedFiles() {
        // try-with-resources closes the stream Files.walk opens on the directory tree.
        try (java.util.stream.Stream<java.nio.file.Path> paths = Files.walk(app.getFilesDir().toPath())) {
            // Only .wav files are kept, each written as its parent folder, a slash, then its file
            // name, and sorted so the list compares predictably.
            return paths.filter(p -> p.toString().endsWith(".wav"))
                    .map(p -> p.getParent().getFileName() + "/" + p.getFileName()).sorted().collect(Collectors.toList());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Test
    public void articlesQueuedFromDiscoverOnceTheAppRunsDownloadWhenCellDataIsAllowed() throws Exception {
        // The account is signed in before the activity starts, so the app loads the DISCOVER tab
        // for it.
        PaidAccounts.signedIn(server, "app-downloads@example.com");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Half the disk is free, so the disk check never closes the gate here.
        ShadowStatFs.registerStats(app.getFilesDir().getAbsolutePath(), 1_000_000, 500_000, 500_000);
        // PlayerService is left unbound, as in DiscoverFragmentTest, whose addToQueue helper is
        // used below.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, and.audm.player_shared.PlayerService.class));
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();

        // On cell data with use_cell_data off, a queued article waits.
        DiscoverFragmentTest.addToQueue(main, 0);
        // Four real seconds followed by a drained looper give a download that would have started
        // time to write; the list must still be empty.
        Thread.sleep(4000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(), savedFiles());

        // Allowing cell data opens the gate; the waiting article arrives, then one queued after it.
        prefs.edit().putBoolean("use_cell_data", true).commit();
        // Writing the preference is enough for the running app to notice and let the waiting
        // download through.
        idleUntil(() -> savedFiles().size() > 0);
        DiscoverFragmentTest.addToQueue(main, 1);
        // Counts distinct article folders; a count of 2 means both queued articles have saved
        // files.
        idleUntil(() -> savedFiles().stream().map(f -> f.split("/")[0]).distinct().count() == 2);
        assertEquals(2, savedFiles().stream().map(f -> f.split("/")[0]).distinct().count());

        // Switches to the queue tab, then waits for its list to exist before reading rows.
        main.findViewById(and.audm.R.id.main_tab_queue).performClick();
        idleUntil(() -> main.findViewById(and.audm.R.id.queue_data_list) != null);
        RecyclerView queue = main.findViewById(and.audm.R.id.queue_data_list);
        idleUntil(() -> rowsShowingDownloaded(queue) == 2);
        assertEquals(2, rowsShowingDownloaded(queue));
    }

    /** The queue's article rows whose download ring is gone. */
    private static int rowsShowingDownloaded(RecyclerView list) {
        // Measures and lays out the list at a fixed 480 by 1600, so rows are bound and counted as
        // children; without a layout pass getChildCount can stay at 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        int done = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View ring = list.getChildAt(i).findViewById(and.audm.R.id.queue_progress_layout);
            // Rows with no ring view are skipped; only a ring that is GONE counts as downloaded.
            if (ring != null && ring.getVisibility() == View.GONE) done++;
        }
        return done;
    }

    @Test
    public void cellDataWithThePrefOffSaysDownloadCellAndLowDiskOverridesAll() throws Exception {
        // On a mobile network with the preference off, the gate's only state is DOWNLOAD_CELL.
        DownloadGate gate = gate(false);
        TestSubscriber<OfflineState> states = gate.statusStream().test();
        gate.start();
        idleUntil(() -> states.valueCount() > 0);
        states.assertValue(OfflineState.DOWNLOAD_CELL);

        // 40 MB free: under 150 MB and under a tenth of the disk.
        DownloadGate full = gate(true, 10_000);
        TestSubscriber<OfflineState> fullStates = full.statusStream().test();
        full.start();
        idleUntil(() -> fullStates.valueCount() > 0);
        fullStates.assertValue(OfflineState.LOW_DISK);
    }

    private ArticleCacheDataSource openCache() {
        // Opens the database through the generated factory methods, with the same name and
        // migration each time, so two calls reach the same database.
        return ArticleRepositoryFactory.proxyProvideArticleRepository(
                ArticleDaoFactory.proxyProvideArticleDao(ArticleCacheDatabaseFactory.proxyProvideDatabase(app,
                        DatabaseNameFactory.proxyProvideDatabaseName(), MigrationFactory.proxyProvideMigration())));
    }

    @Test
    public void theQueuedArticlesSurviveARestartInTheCache() throws Exception {
        Article article = articles(session("cache@example.com").get(SessionKeys.Key.SESSIONTOKEN), "av-tides").get(0);
        ArticleStore store = new ArticleStore(new ReaderEventSource(), schedulers, new FileStorage(app.getFilesDir().getAbsolutePath()));
        store.putAll(Arrays.asList(article), true);
        PlayQueue queue = new PlayQueue(new QueueStore(), store);
        // The timestamp set here is what the restored playlist reports as its update time.
        TimestampTracker timestamps = new TimestampTracker(queue, schedulers);
        timestamps.setTimestamp("2026-02-03T00:00:00.000Z");
        ArticleCacheDataSource cache = openCache();
        // refresh() is called before the append, so the updater is following the queue when the
        // change arrives.
        new DiskCacheUpdater(queue, store, timestamps, cache, schedulers).refresh();
        queue.append(article.getId());
        // Polls the cache on io until it holds at least one queued id.
        idleUntil(() -> !cache.getCachedPlaylistIds().subscribeOn(Schedulers.io()).blockingGet(Arrays.asList()).isEmpty());

        // The next start opens the database again and reads the queue from it.
        PlaylistData restored = new DiskPlaylistCache(openCache()).read().subscribeOn(Schedulers.io()).blockingFirst();
        assertEquals(Arrays.asList(article.getId()), restored.getIds());
        assertEquals(article.getTitle(), restored.getArticles().get(0).getTitle());
        assertEquals("2026-02-03T00:00:00.000Z", restored.getUpdatedAt());
    }

    @Test
    public void listeningProgressReachesTheServerOnTheNextSync() throws Exception {
        UserSessionManager sessions = session("progress@example.com");
        String token = sessions.get(SessionKeys.Key.SESSIONTOKEN);
        ArticleStore store = new ArticleStore(new ReaderEventSource(), schedulers, new FileStorage(app.getFilesDir().getAbsolutePath()));
        Article article = articles(token, "av-tides").get(0);
        store.putAll(Arrays.asList(article), true);
        PlayQueue queue = new PlayQueue(new QueueStore(), store);
        // The queue holds the article, so the sync sends the queue along with its progress.
        queue.resetAll(Arrays.asList(article.getId()));
        TimestampTracker timestamps = new TimestampTracker(queue, schedulers);
        timestamps.setTimestamp("2026-01-01T00:00:00.000Z");
        DirtyUavTracker dirty = new DirtyUavTracker(store);
        // The tracker is started before progress changes, so it records the change below.
        dirty.start();
        // Moves the article to paragraph 2 at 4_500 ms, which marks it dirty for the next sync.
        store.updateListeningProgressMs(article.getId(), 2, 4_500);
        UserDataSyncManager sync = new UserDataSyncManager(network.provideUserDataApi(new RetrofitBuilderProvider().createRetrofitBuilder(),
                baseUrl(), new OkHttpClient.Builder()), schedulers, store, queue, sessions, dirty, new ErrorMessageResolver(app),
                timestamps, new TransformUtil());
        sync.start();

        // Carries the account's token and an empty body; the answer's text is searched for the
        // paragraph index the sync sent.
        Request held = new Request.Builder().url(server.url() + "v3/userData").header("X-PARSE-SESSION-TOKEN", token)
                .post(RequestBody.create(MediaType.get("application/json"), "{}")).build();
        String[] body = {""};
        idleUntil(() -> {
            try {
                body[0] = new OkHttpClient().newCall(held).execute().body().string();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            // (?s) lets the pattern span lines. 2(\.0)? accepts 2 or 2.0, and the following comma
            // or brace rejects 20 or 2.5.
            return body[0].matches("(?s).*\"index_of_current_paragraph\":2(\\.0)?[,}].*");
        });
        assertTrue(body[0], body[0].matches("(?s).*\"index_of_current_paragraph\":2(\\.0)?[,}].*"));
        // The answer's records are written back into the store; only then is the dirty set cleared.
        idleUntil(() -> dirty.getDirtyUavs().isEmpty());
        sync.stop();
        assertTrue(dirty.getDirtyUavs().isEmpty());
    }

    @Test
    public void aListeningChangeMadeWhileASyncIsAnsweredIsSentWithTheNext() throws Exception {
        ArticleStore store = new ArticleStore(new ReaderEventSource(), schedulers, new FileStorage(app.getFilesDir().getAbsolutePath()));
        Article article = articles(session("racing@example.com").get(SessionKeys.Key.SESSIONTOKEN), "av-tides").get(0);
        store.putAll(Arrays.asList(article), true);
        DirtyUavTracker dirty = new DirtyUavTracker(store);
        dirty.start();
        // The first change, paragraph 1, marks the article dirty.
        store.updateListeningProgressMs(article.getId(), 1, 1_000);

        // A sync sends the change; the article moves on before the answer clears what was sent.
        dirty.getDirtyUavs();
        store.updateListeningProgressMs(article.getId(), 2, 4_500);
        // clear() comes after the second change, as a sync's answer would, so the test shows that
        // change is not lost with the cleared one.
        dirty.clear();
        assertEquals(1, dirty.getDirtyUavs().size());
        // The remaining entry holds paragraph 2, the newer position.
        assertEquals(2, dirty.getDirtyUavs().get(0).get("index_of_current_paragraph"));
    }

    @Test
    public void logoutClearsTheSessionAndStopsSync() throws Exception {
        TestScheduler clock = new TestScheduler();
        // All io work runs on this TestScheduler, so sync timing moves only with triggerActions
        // and advanceTimeBy.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> clock);
        UserSessionManager sessions = session("logout@example.com");
        AtomicInteger syncs = new AtomicInteger();
        UserDataApi userData = network.provideUserDataApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl(),
                new OkHttpClient.Builder().addInterceptor(chain -> {
                    syncs.incrementAndGet();
                    return chain.proceed(chain.request());
                }));
        FileStorage files = new FileStorage(app.getFilesDir().getAbsolutePath());
        ArticleStore store = new ArticleStore(new ReaderEventSource(), schedulers, files);
        PlayQueue queue = new PlayQueue(new QueueStore(), store);
        queue.resetAll(Arrays.asList());
        TimestampTracker timestamps = new TimestampTracker(queue, schedulers);
        timestamps.setTimestamp("2026-01-01T00:00:00.000Z");
        UserDataSyncManager sync = new UserDataSyncManager(userData, schedulers, store, queue, sessions,
                new DirtyUavTracker(store), new ErrorMessageResolver(app), timestamps, new TransformUtil());
        DownloadGate gate = gate(true);
        ArticleDownloader downloader = new ArticleDownloader(queue, schedulers,
                network.provideArticleDownloadApi(new RetrofitBuilderProvider().createRetrofitBuilder(), new OkHttpClient.Builder(), baseUrl()),
                files, gate, new ReaderEventSource(), store, new CookieStorage(),
                network.provideCloudfrontCookieApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl(), new OkHttpClient.Builder()),
                sessions);
        ArticleCacheDataSource cache = openCache();
        // LogoutManager is given Intercom.client(), so the SDK is initialised before that call.
        Intercom.initialize(app, "key", "app");
        Purchases.configure(app, "key", "user-logout@example.com");
        // Built with the same sync, downloader, timestamps and cache updater as the running parts,
        // so logout acts on these exact objects.
        LogoutManager logout = new LogoutManager(sessions, app,
                new ConsentPresenter(detector, sync, downloader, schedulers),
                new DiskCacheUpdater(queue, store, timestamps, cache, schedulers), downloader, sync,
                Intercom.client(), timestamps, () -> { }, new AlarmCountdownController(
                        io.reactivex.processors.BehaviorProcessor.create(), new PlayTypePrefs(app.getSharedPreferences("alarm", Context.MODE_PRIVATE))));

        sync.start();
        // Runs the first scheduled sync, giving exactly one request.
        clock.triggerActions();
        assertEquals(1, syncs.get());

        logout.logout();
        // Ninety seconds of virtual time would run any sync still scheduled, so the count staying
        // at 1 shows logout stopped it.
        clock.advanceTimeBy(90, TimeUnit.SECONDS);

        assertFalse(sessions.isLoggedIn());
        assertEquals(1, syncs.get());
    }
}

/*
 * Wires the playback reporter by hand from AppProvidersModule parts, a Segment Analytics client, a
 * PlaybackEventStore and a ConnectivityDetector fed by a PublishSubject. The test then pushes
 * disconnected and connected states through that subject. While the network is down, reported
 * events should land in the store. On CONNECTED, the uploader should empty the store by sending
 * the events to BackendServer with the saved session token, which everPlayed then confirms through
 * the details call. waitFor runs the main looper in 100 ms slices and fails after ten seconds.
 * stored counts the rows by blocking on an io thread.
 */
package ixvonex;

import static org.junit.Assert.assertTrue;

import and.audm.article.frontend_model.Article;
import and.audm.article.frontend_model.DownloadingProgress;
import and.audm.article.frontend_model.ListeningProgress;
import and.audm.article.frontend_model.PlayerParagraph;
import and.audm.discover.model.DiscoverApi_Piecemeal;
import and.audm.player_shared.analytics.PlayerAnalyticsApi;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import app.config.BuildInfo;
import app.discover.di.AppProvidersModule;
import app.network.connectivity.ConnectivityDetector;
import app.network2.BaseUrlProvider;
import app.network2.RetrofitBuilderProvider;
import app.playback2.PlaybackEvent;
import app.playback2.PlaybackEventStore;
import com.segment.analytics.Analytics;
import di.UserSessionManager;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import network.ConnectivityEvent;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import schedulers.SchedulersFacade;
import stubs.backend.BackendServer;

/** A playback event reported offline is stored, then sent to the backend stand-in on reconnect. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackEventUploadTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    @Test
    public void eventStoredOfflineIsUploadedOnReconnect() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The session is saved with this account's token, so the uploader built from this manager
        // has a token to send.
        String token = server.newAccount("listener@example.com");
        UserSessionManager session = new UserSessionManager(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        session.saveSession("listener@example.com", token, "user-1");
        AppProvidersModule module = new AppProvidersModule();
        String baseUrl = new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl();
        // api and everPlayed share this one base URL.
        PlayerAnalyticsApi api = module.provideAnalyticsApi(new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl);
        PlaybackEventStore events = module.provideAnalyticsDao(module.provideAnalyticsDatabase(app, module.provideApiKey()));
        SchedulersFacade schedulers = new SchedulersFacade();
        PublishSubject<ConnectivityEvent> network = PublishSubject.create();
        PlayerAnalyticsReporterDelegater reporter = new PlayerAnalyticsReporterDelegater(
                new OnlinePlaybackReporter(new Analytics.Builder(app, "key").build()),
                new OfflinePlaybackReporter(schedulers, events),
                new ConnectivityDetector(schedulers, (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), network),
                new OfflinePlayerAnalyticsUploaderInteractor(schedulers, events, api, session));
        // Started before the first state is pushed: a PublishSubject does not replay, so a state
        // sent before subscription would be lost.
        reporter.start();

        network.onNext(new ConnectivityEvent(NetworkInfo.State.DISCONNECTED));
        // An always-true condition still runs one idle round, since the loop body runs before the
        // check, so the disconnect takes effect before the event is reported.
        waitFor(() -> true);
        reporter.report(PlaybackEvent.PlaybackEventFactory.fromArticle(article(), 1.0, 4_000L, 1, "user-1", false));
        waitFor(() -> stored(events) == 1);

        network.onNext(new ConnectivityEvent(NetworkInfo.State.CONNECTED));
        // A count of zero means the event has left the store; the next line checks that it reached
        // the backend.
        waitFor(() -> stored(events) == 0);
        assertTrue(everPlayed(baseUrl, token));

        // A longer time offline: every stored event goes out on the next reconnect.
        network.onNext(new ConnectivityEvent(NetworkInfo.State.DISCONNECTED));
        waitFor(() -> true);
        for (int i = 0; i < 101; i++) {
            reporter.report(PlaybackEvent.PlaybackEventFactory.fromArticle(article(), 1.0, 4_000L, 1, "user-1", false));
        }
        // All 101 events are stored before the reconnect, so the upload starts with the full set.
        waitFor(() -> stored(events) == 101);
        network.onNext(new ConnectivityEvent(NetworkInfo.State.CONNECTED));
        waitFor(() -> stored(events) == 0);
    }

    private static int stored(PlaybackEventStore events) {
        // The query runs on an io thread while this thread blocks, which keeps the Room query off
        // the test's main thread.
        return events.getAll().subscribeOn(Schedulers.io()).blockingGet().size();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is checked after each idle round, so a condition that never holds fails
        // with "timed out" after about ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
        } while (!condition.getAsBoolean());
    }

    private static Article article() {
        // The article id av-tides matches the one everPlayed asks the backend about.
        return new Article("av-tides", Arrays.asList(new PlayerParagraph(5, "meta", 0, "m.wav"), new PlayerParagraph(30, "one", 1, "p1.wav")),
                "Tides", "Author", "Narrator", "desc", 35, "meta.wav", "", 0, "", "", "slug", "", null,
                new ListeningProgress(1, 4000.0), new DownloadingProgress(1, 30000.0), "uav-1", true, false,
                "2020-01-01", "Publisher", "pl-1", "Publication", null, null, null);
    }

    /** Whether the backend now holds the article as played, through the app's details call. */
    private static boolean everPlayed(String baseUrl, String token) {
        // A separate Retrofit client on the same base URL, used only to read back what the backend
        // holds.
        DiscoverApi_Piecemeal discover = new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(baseUrl).build()
                .create(DiscoverApi_Piecemeal.class);
        // Asks for details on av-tides with the account's token and reads everPlayed from that
        // article's per-user record.
        return discover.getDetails(RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                "{\"article_version_ids\":[\"av-tides\"]}"), token)
                .blockingFirst().getResult().getMapUserArticleVersion().get("av-tides").getEverPlayed();
    }
}

/*
 * Builds the app's own Dagger component over the Robolectric application and tests
 * HistoryViewModel and QueueViewModel with objects from its providers. Backend requests go to a
 * server started in setUp. post sends raw JSON there, with the session header only when a token is
 * given. waitFor idles the main looper and sleeps 50 ms per round for at most 200 rounds, about
 * ten seconds. It returns quietly when time runs out, so a condition that is never met shows up as
 * a failing assertion after the call.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import and.audm.queue_history.viewmodel.HistoryData;
import and.audm.queue_history.viewmodel.HistoryViewModel;
import and.audm.player_shared.model.PlayerState;
import and.audm.queue_queue.viewmodel.QueueViewModel;
import android.app.Application;
import android.os.Looper;
import androidx.preference.PreferenceManager;
import di.UserSessionManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;

/** The rules of the QUEUE tab's two pages, on the app's own graph and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QueueTabRulesTest {
    private BackendServer server;
    private Application app;
    /**
     * Cast to the generated class so the tests can reach its provider fields directly.
     */
    private DaggerAppComponent component;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        component = (DaggerAppComponent) DaggerAppComponent.builder().bindApplication(app).build();
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    private String post(String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) request.header("X-PARSE-SESSION-TOKEN", token);
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    @Test
    public void aRefusedHistoryShowsItsErrorAndARetryListsTheFinishedArticleWhichOpensInNowPlaying() throws Exception {
        String token = server.newAccount("history@example.com");
        // Records a playback event for av-trains, so this account's history has one entry.
        post("v1/objects/playback-event", token, "{\"article_version_id\":\"av-trains\",\"paragraph_index\":\"metadata\"}");
        UserSessionManager session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
        // The saved session holds a token the backend does not know, so the first fetch is refused
        // and its error text contains 401.
        session.saveSession("history@example.com", "no-such-token", null);
        List<String> launched = new ArrayList<>();
        // The launcher lambda records each article id it is asked to open. The last two arguments
        // are null.
        HistoryViewModel model = new HistoryViewModel(component.historyFetcherProvider.get(),
                (articleId, autoplay) -> launched.add(articleId), component.articleStoreProvider.get(), null, null);

        model.fetchData();
        waitFor(() -> model.liveData.getValue() != null && !model.liveData.getValue().isLoading());
        assertTrue(model.liveData.getValue().getError(), model.liveData.getValue().getError().contains("401"));

        // Only the saved token changes before the retry, so the second fetch succeeds on the same
        // model.
        session.saveSession("history@example.com", token, null);
        model.onRetry();
        waitFor(() -> model.liveData.getValue().getError() == null && !model.liveData.getValue().isLoading());
        HistoryData data = model.liveData.getValue();
        assertNull(data.getError());
        assertEquals(1, data.getRowData().size());
        assertEquals("Night Trains Return", data.getRowData().get(0).getTitle());
        model.launchNowPlaying(data.getRowData().get(0).getLink());
        // The row's link opens the article by its version id, av-trains.
        assertEquals(Arrays.asList("av-trains"), launched);
    }

    @Test
    public void emptyingTheQueueEndsEditModeAndShowsTheEmptyQueueNote() throws Exception {
        QueueViewModel model = new QueueViewModel(component.schedulersFacadeProvider.get(),
                component.playQueueProvider.get(), component.articleStoreProvider.get(),
                component.downloadGateProvider.get(), null, component.playerStateHolderProvider.get(),
                (articleId, autoplay) -> { });
        // The queue is reset to one article before listening starts, so the first loaded value
        // holds one item.
        component.playQueueProvider.get().resetAll(Arrays.asList("av-tides"));
        model.listenToArticleQueueUpdates();
        waitFor(() -> model.articleQueueChanges.getValue() != null && !model.articleQueueChanges.getValue().isLoading());
        model.toggleEditMode();
        assertTrue(model.isInEditModeChanges.getValue());
        assertFalse(model.articleQueueChanges.getValue().getShouldShowNux());

        // Removing the only item empties the queue, which turns edit mode off and switches the
        // empty-queue note back on.
        model.removeFromQueue(0);
        waitFor(() -> !model.isInEditModeChanges.getValue());
        assertFalse(model.isInEditModeChanges.getValue());
        assertTrue(model.articleQueueChanges.getValue().getShouldShowNux());
        // blockingFirst reads the queue's current items from its change stream.
        assertEquals(Collections.emptyList(), component.playQueueProvider.get().getChanges().blockingFirst().items);
    }

    @Test
    public void aQueuePageMadeAgainOverTheSameModelGetsEachQueueAndPlayerEventOnce() throws Exception {
        QueueViewModel model = new QueueViewModel(component.schedulersFacadeProvider.get(),
                component.playQueueProvider.get(), component.articleStoreProvider.get(),
                component.downloadGateProvider.get(), null, component.playerStateHolderProvider.get(),
                (articleId, autoplay) -> { });
        // QueueFragment listens on each view creation; the view model outlives the view.
        for (int view = 0; view < 2; view++) {
            model.listenToArticleQueueUpdates();
            model.listenToPlayerStateCurrentlyPlayingUpdates();
        }
        waitFor(() -> model.articleQueueChanges.getValue() != null && !model.articleQueueChanges.getValue().isLoading());
        List<Object> events = new ArrayList<>();
        // LiveData delivers its current value to a new observer at once, so clear() drops those
        // two replays and only later events are counted.
        model.articleQueueChanges.observeForever(events::add);
        model.playerStateCurrentlyPlayingChanges.observeForever(events::add);
        events.clear();

        component.playQueueProvider.get().resetAll(Arrays.asList("av-tides"));
        component.playerStateHolderProvider.get().setState(new PlayerState().withCurrentlyPlaying("av-tides", true));
        // A fixed one-second wait rather than a condition, so that a second, duplicate delivery
        // has time to arrive before counting.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        // One queue change and one player change give 2 events. If each of the two listen calls
        // had kept its own subscription, each change would arrive twice, giving 4.
        assertEquals(2, events.size());
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // The condition is checked before each idle, so a condition that already holds returns
        // without idling or sleeping.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}

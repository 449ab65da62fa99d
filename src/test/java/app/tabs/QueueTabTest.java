/*
 * Drives the main screen's queue tab under Robolectric against a local BackendServer, whose URL
 * reaches the code through a system property that is set before each test and cleared after it.
 * Each test creates a paid account and seeds backend data over HTTP with post, then builds
 * MainActivity through home. It clicks tabs, rows and buttons, and reads the shown titles back
 * from RecyclerViews. titles lays a list out at a fixed size so that its rows exist, and waitFor
 * runs the main looper until a condition holds or about ten seconds pass. syncedQueue polls the
 * backend to see which queue the app has uploaded.
 */
package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import and.audm.queue_queue.viewmodel.QueueViewModel;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import app.discover3.DiscoverFragmentTest;
import app.queue.QueueFragment;
import app.synotro.ui.HistoryFragment;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;
import stubs.backend.PaidAccounts;

/** The QUEUE tab of the main screen, for a paid user behind the check, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QueueTabTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so no account or queue carries over from one
     * test to the next.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // This is set before any activity is built, so code that reads BackendServer.URL_PROPERTY
        // finds this server's address.
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The property is cleared before the server stops, so a later test cannot pick up the
        // address of a server that is no longer running.
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /**
     * The path is appended to server.url() as it stands, so callers pass it without a leading
     * slash. The session header is sent only when a token is given. The call blocks the test
     * thread and returns the whole reply body as a string.
     */
    private String post(String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.url() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json));
        if (token != null) request.header("X-PARSE-SESSION-TOKEN", token);
        return new OkHttpClient().newCall(request.build()).execute().body().string();
    }

    /** The main screen, opened on the saved session. */
    private AppCompatActivity home() throws Exception {
        // Robolectric makes binding to PlayerService fail, so the activity starts without a bound
        // player service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, and.audm.player_shared.PlayerService.class));
        AppCompatActivity home = Robolectric.buildActivity(and.audm.main.view.MainActivity.class,
                new Intent(app, and.audm.main.view.MainActivity.class)).setup().get();
        settle();
        return home;
    }

    @Test
    public void theQueueListsTheQueuedArticlesATappedOneOpensARemovedOneLeavesAndHistoryListsTheStandIns() throws Exception {
        // The session is saved in the default preferences as logged in and subscribed, so home
        // opens straight onto the main screen for this account.
        String token = PaidAccounts.signedIn(server, "queue@example.com");
        // The backend queue becomes tides then orchard, stamped with the current time.
        post("v3/userData", token, "{\"playlist_article_version_ids\":[\"av-tides\",\"av-orchard\"],"
                + "\"playlist_updated_at\":\"" + java.time.Instant.now() + "\"}");
        // A playback event for av-lighthouse, which the history page is later expected to list.
        post("v1/objects/playback-event", token, "{\"article_version_id\":\"av-lighthouse\",\"paragraph_index\":\"metadata\"}");
        AppCompatActivity home = home();
        home.findViewById(and.audm.R.id.main_tab_queue).performClick();
        settle();
        // waitFor does not fail when its time runs out, so the assertions that follow are what
        // report a list that never filled.
        waitFor(() -> titles(home.findViewById(and.audm.R.id.queue_data_list)).size() == 2);
        // Discover, then the queue again: the list shows on every visit.
        home.findViewById(and.audm.R.id.main_tab_discover).performClick();
        settle();
        home.findViewById(and.audm.R.id.main_tab_queue).performClick();
        settle();
        RecyclerView queue = home.findViewById(and.audm.R.id.queue_data_list);
        waitFor(() -> titles(queue).size() == 2);
        assertEquals(Arrays.asList("The Long Memory of Tides", "An Orchard in the City"), titles(queue));

        // Tapping a row opens now playing for its article, which the queue takes to its head.
        queue.getChildAt(1).performClick();
        waitFor(() -> titles(queue).get(0).equals("An Orchard in the City"));
        assertEquals(Arrays.asList("An Orchard in the City", "The Long Memory of Tides"), titles(queue));

        // Edit mode shows each row's remove control; removing the first leaves the other queued.
        home.findViewById(and.audm.R.id.queue_edit_fab).performClick();
        settle();
        // After the tap, orchard is at the head, so this removes orchard and leaves only tides.
        queue.getChildAt(0).findViewById(and.audm.R.id.queue_delete_parent).performClick();
        waitFor(() -> titles(queue).size() == 1);
        assertEquals(Arrays.asList("The Long Memory of Tides"), titles(queue));
        // The view model's queue must hold the same single id as the list.
        QueueViewModel model = ViewModelProviders.of(page(home, QueueFragment.class)).get(QueueViewModel.class);
        assertEquals(Arrays.asList("av-tides"), model.articleQueueChanges.getValue().getArticles());

        // The history page sits in the same child fragment manager as the queue page.
        RecyclerView history = page(home, HistoryFragment.class).requireView().findViewById(and.audm.R.id.list);
        waitFor(() -> titles(history).size() == 1);
        assertEquals(Arrays.asList("Keepers of the Last Lighthouse"), titles(history));
    }

    /** The queue the stand-in holds for the user once the app has synced, a network change starting the sync at once. */
    private List<String> syncedQueue(String token, int size) throws Exception {
        // Up to 20 rounds of about half a second each. Each round broadcasts a connectivity change
        // so that the app syncs, then reads the backend's queue back. The loop stops as soon as
        // the queue has the expected size. If it never does, the last reply is returned anyway, so
        // the caller's assertEquals shows what the backend held.
        List<String> held = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
            settle();
            Thread.sleep(500);
            // The ids are read from result.playlist.article_version_ids in the reply.
            org.json.JSONArray ids = new org.json.JSONObject(post("v3/userData", token, "{}"))
                    .getJSONObject("result").getJSONObject("playlist").getJSONArray("article_version_ids");
            // Only the latest reply counts, so each round starts from an empty list.
            held.clear();
            for (int j = 0; j < ids.length(); j++) held.add(ids.getString(j));
            if (held.size() == size) break;
        }
        return held;
    }

    @Test
    public void eachSyncCarriesTheQueueToTheStandInAndANewerQueueThereReplacesIt() throws Exception {
        String token = PaidAccounts.signedIn(server, "sync@example.com");
        AppCompatActivity home = home();

        // Cards 0 and 1 on Discover are trains and orchard, in the order the queue is expected to
        // hold them.
        DiscoverFragmentTest.addToQueue(home, 0);
        DiscoverFragmentTest.addToQueue(home, 1);
        assertEquals(Arrays.asList("av-trains", "av-orchard"), syncedQueue(token, 2));
        // The same card's menu takes the first out again.
        DiscoverFragmentTest.addToQueue(home, 0);
        assertEquals(Arrays.asList("av-orchard"), syncedQueue(token, 1));

        // Another device's later queue: the next sync puts it in place of this one.
        post("v3/userData", token, "{\"playlist_article_version_ids\":[\"av-tides\",\"av-lighthouse\"],"
                + "\"playlist_updated_at\":\"" + java.time.Instant.now().plusSeconds(60) + "\"}");
        // The broadcast starts the sync that brings this queue down, while the queue tab is
        // opened.
        app.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        home.findViewById(and.audm.R.id.main_tab_queue).performClick();
        settle();
        RecyclerView queue = home.findViewById(and.audm.R.id.queue_data_list);
        waitFor(() -> titles(queue).size() == 2);
        assertEquals(Arrays.asList("The Long Memory of Tides", "Keepers of the Last Lighthouse"), titles(queue));
    }

    private static Fragment page(AppCompatActivity home, Class<?> type) {
        // Returns the first fragment of the given type among the children of the fragment tagged
        // QUEUE; if none matches, the test fails with an AssertionError.
        for (Fragment fragment : home.getSupportFragmentManager().findFragmentByTag("QUEUE").getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The titles of the article rows the list shows. */
    private static List<String> titles(RecyclerView list) {
        // The list is measured and laid out at 480 by 1600 so the RecyclerView creates its rows.
        // Only rows that fit in that area are read, and a child with no queue_row_title view is
        // skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(and.audm.R.id.queue_row_title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 200 rounds of idling the main looper and sleeping 50 ms, which is about ten
        // seconds. The loop ends early once the condition holds, and settle runs in either case.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        settle();
    }
}

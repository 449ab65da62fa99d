/*
 * Checks the in-app message flow: MainActivity fetches the unread modal from a per-test
 * BackendServer and starts IamModalActivity, which shows it, opens its link in IamWebViewActivity
 * and, on dismiss, stores a timestamp that later fetches use. setUp saves a subscribed session for
 * a fresh server account and makes the player service unbindable before any activity is built.
 * modalsStarted drains every started intent and keeps those for the modal screen, so each call
 * sees only what was started since the previous one.
 */
package and.audm.iam.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import and.audm.iam_webview.view.IamWebViewActivity;
import and.audm.main.view.MainActivity;
import and.audm.player_shared.PlayerService;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import di.UserSessionManager;
import iam.ModalEntity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import stubs.backend.BackendServer;

/** The in-app message: MainActivity fetches the unread modal from the backend stand-in and shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class IamModalTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // bindService for PlayerService returns false, so MainActivity's startup runs without a
        // player service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class));
        UserSessionManager session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
        // The token from newAccount is the session token, so requests made with this session
        // belong to a real server account; no user id is stored.
        session.saveSession("iam@example.com", server.newAccount("iam@example.com"), null);
        // Marked subscribed so MainActivity's startup proceeds as for a paid reader.
        session.setSubscribed(true);
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /** The intents of the in-app message screens the activity started since the last call. */
    private static List<Intent> modalsStarted(android.app.Activity activity) {
        List<Intent> modals = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue;
        // started screens other than the modal are dropped, not left for later calls.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (IamModalActivity.class.getName().equals(next.getComponent().getClassName())) modals.add(next);
        }
        return modals;
    }

    @Test
    public void theUnreadModalOpensOnceItsActionOpensTheLinkAndItsDismissIsStored() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        List<Intent> modals = modalsStarted(main.get());
        // Exactly one modal on the first start: the unread message is fetched and shown once.
        assertEquals(1, modals.size());
        // A later start of the same screen does not fetch again.
        main.pause().stop().restart().start().resume();
        settle();
        assertTrue(modalsStarted(main.get()).isEmpty());

        // The modal is built from the very intent MainActivity started, so its title and
        // description have to travel through that intent.
        IamModalActivity modal = Robolectric.buildActivity(IamModalActivity.class, modals.get(0)).setup().get();
        settle();
        assertEquals("New narrators", ((TextView) modal.findViewById(iam.R.id.iam_title)).getText().toString());
        assertEquals("Two new voices joined this month.", ((TextView) modal.findViewById(iam.R.id.iam_desc)).getText().toString());

        modal.findViewById(iam.R.id.iam_action).performClick();
        Intent page = shadowOf(modal).getNextStartedActivity();
        assertEquals(IamWebViewActivity.class.getName(), page.getComponent().getClassName());
        // iam_url_key holds the address the web page screen is given to load.
        assertEquals("https://assets.example/narrators", page.getStringExtra("iam_url_key"));
        // The link area around the action opens the same page.
        modal.findViewById(iam.R.id.iam_link).performClick();
        assertEquals("https://assets.example/narrators", shadowOf(modal).getNextStartedActivity().getStringExtra("iam_url_key"));

        modal.findViewById(iam.R.id.iam_dismiss).performClick();
        // Dismissing finishes the modal and writes last_timestamp to the iam_modal_timestamp
        // preferences; only its presence is checked, not its value.
        assertTrue(modal.isFinishing());
        assertNotNull(app.getSharedPreferences("iam_modal_timestamp", Context.MODE_PRIVATE)
                .getString("last_timestamp", null));
        // With the dismiss stored, the next main screen asks only for newer messages: there are none.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        assertTrue(modalsStarted(again).isEmpty());
    }
}

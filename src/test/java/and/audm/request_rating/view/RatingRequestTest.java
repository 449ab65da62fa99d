/*
 * Robolectric tests that take the rating request from MainActivity through RequestRatingActivity
 * to a BackendServer started for each test. setUp starts the server, points the URL property at it
 * and saves a subscribed session whose token comes from a new account on that server. Tests count
 * the rating screens started after trigger increments, click through the rating layouts, then read
 * what the server recorded with feedbackOf. When the server is down, the feedback stays in
 * FeedbackSp until the next MainActivity start sends it to whatever server and session are current
 * then.
 */
package and.audm.request_rating.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import and.audm.R;
import and.audm.main.view.MainActivity;
import and.audm.player_shared.PlayerService;
import and.audm.request_rating.model.storage.FeedbackSp;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import app.ratingrequest.RatingPreferences;
import di.UserSessionManager;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.backend.BackendServer;

/** The rating request: shown after the trigger count, its rating and feedback sent to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RatingRequestTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Declaring PlayerService unbindable makes MainActivity's bind attempt fail instead of
        // connecting, so these screens come up without the player service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class));
        server = startWithSession("rater@example.com");
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /**
     * Called from setUp and again after the first server is stopped, so the URL property and the
     * saved session always follow the newest server.
     */
    private BackendServer startWithSession(String email) throws Exception {
        BackendServer started = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, started.url());
        UserSessionManager session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
        session.saveSession(email, started.newAccount(email), null);
        session.setSubscribed(true);
        return started;
    }

    /** The rating screens the activity started since the last call. */
    private static int ratingRequestsStarted(Activity activity) {
        int count = 0;
        // getNextStartedActivity removes each intent it returns, so a second call counts only
        // screens started after the first; intents for other activities are used up without being
        // counted.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (RequestRatingActivity.class.getName().equals(next.getComponent().getClassName())) count++;
        }
        return count;
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Takes the low-rating path: the rating click must show bad_layout, and once text is entered
     * the submit button must read "Send" before it is pressed; settle() after each step lets the
     * posted work finish before the next check.
     */
    private RequestRatingActivity rateSadly(int rating, String explanation) throws Exception {
        RequestRatingActivity screen = Robolectric.buildActivity(RequestRatingActivity.class).setup().get();
        screen.findViewById(rating).performClick();
        settle();
        assertTrue(shown(screen, R.id.bad_layout));
        ((EditText) screen.findViewById(R.id.bad_explanation)).setText(explanation);
        settle();
        assertEquals("Send", ((TextView) screen.findViewById(R.id.bad_submit)).getText().toString());
        screen.findViewById(R.id.bad_submit).performClick();
        settle();
        return screen;
    }

    @Test
    public void theRequestShowsOnTheSecondTriggerAndAHappyRatingReachesTheStandIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first increment starts nothing and the second starts exactly one rating screen.
        settle();
        RatingPreferences triggers = new RatingPreferences(app);
        triggers.incrementTrigger();
        settle();
        assertEquals(0, ratingRequestsStarted(main));
        triggers.incrementTrigger();
        settle();
        assertEquals(1, ratingRequestsStarted(main));

        // Robolectric only records the started intent, so the screen is built here to be driven.
        RequestRatingActivity screen = Robolectric.buildActivity(RequestRatingActivity.class).setup().get();
        assertTrue(shown(screen, R.id.rating_layout));
        screen.findViewById(R.id.rating_good).performClick();
        settle();
        assertTrue(shown(screen, R.id.submitted_layout));
        assertTrue(triggers.hasDisplayed());
        List<Map<String, Object>> sent = server.feedbackOf("rater@example.com");
        assertEquals(1, sent.size());
        assertEquals("v0.3", sent.get(0).get("rating"));
        // The server accepted the rating, so nothing is left in FeedbackSp to send again.
        assertTrue(new FeedbackSp(app).isFeedbackEmpty());

        // Declining the review thanks the user and closes the screen when the countdown ends.
        screen.findViewById(R.id.happy_no).performClick();
        settle();
        assertTrue(shown(screen, R.id.thanks_layout));
        // Moves the main looper clock three seconds ahead so the thanks countdown runs out.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSadRatingWithTextReachesTheStandIn() throws Exception {
        RequestRatingActivity screen = rateSadly(R.id.rating_kinda_bad, "More science stories, please.");
        assertTrue(shown(screen, R.id.thanks_layout));
        List<Map<String, Object>> sent = server.feedbackOf("rater@example.com");
        assertEquals(1, sent.size());
        assertEquals("v0.1", sent.get(0).get("rating"));
        assertEquals("More science stories, please.", sent.get(0).get("feedback_text"));
    }

    @Test
    public void aFailedSendIsSentAtTheNextStart() throws Exception {
        // With the server stopped before rating, the send fails and the feedback must remain in
        // FeedbackSp.
        server.stop();
        rateSadly(R.id.rating_bad, "The player skipped.");
        assertFalse(new FeedbackSp(app).isFeedbackEmpty());

        server = startWithSession("later@example.com");
        // Starting MainActivity again is what sends the pending feedback, here to the new
        // account's server.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        List<Map<String, Object>> sent = server.feedbackOf("later@example.com");
        assertEquals(1, sent.size());
        assertEquals("v0.0", sent.get(0).get("rating"));
        assertEquals("The player skipped.", sent.get(0).get("feedback_text"));
        assertTrue(new FeedbackSp(app).isFeedbackEmpty());
    }
}

/*
 * Checks UserSessionManager over the SharedPreferences file named "session". A saved session is
 * still there in a new manager over the same file. isPreviouslyLoggedIn needs both a saved session
 * and the subscribed flag. clearSession logs the user out, drops the subscription and forgets the
 * stored email. Each newManager call wraps that same file, so a second manager reads what the
 * first one wrote.
 */
package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserSessionManagerTest {

    private UserSessionManager newManager() {
        return new UserSessionManager(RuntimeEnvironment.getApplication()
                .getSharedPreferences("session", Context.MODE_PRIVATE));
    }

    @Test
    public void aSavedSessionLogsInAndOutlivesTheManager() {
        newManager().saveSession("reader@example.com", "token-1", "user-7");

        UserSessionManager session = newManager();
        assertTrue(session.isLoggedIn());
        assertEquals("token-1", session.getValue(SessionKeys.Key.SESSIONTOKEN));
        assertEquals("user-7", session.get(SessionKeys.Key.USERID));
    }

    @Test
    public void onlyASubscribedSessionCountsAsPreviouslyLoggedIn() {
        UserSessionManager session = newManager();
        session.setSubscribed(true);
        // Subscribed but with no saved session is not enough.
        assertFalse(session.isPreviouslyLoggedIn());

        session.saveSession("reader@example.com", "token-1", "user-7");
        // A saved session with the subscribed flag off is not enough either.
        session.setSubscribed(false);
        assertFalse(session.isPreviouslyLoggedIn());

        session.setSubscribed(true);
        assertTrue(session.isPreviouslyLoggedIn());
    }

    @Test
    public void clearingTheSessionLogsOutAndForgetsTheSubscription() {
        UserSessionManager session = newManager();
        session.saveSession("reader@example.com", "token-1", "user-7");
        session.setSubscribed(true);

        session.clearSession();

        assertFalse(session.isLoggedIn());
        assertFalse(session.isSubscribed());
        assertNull(session.getPref(SessionKeys.Key.EMAIL));
    }
}

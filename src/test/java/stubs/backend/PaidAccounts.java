package stubs.backend;

import androidx.preference.PreferenceManager;
import di.UserSessionManager;
import java.time.Instant;
import org.robolectric.RuntimeEnvironment;

/** Test only: the backend stand-in's one way to paid, kept out of the stand-in itself. */
public final class PaidAccounts {
    private PaidAccounts() {
    }

    /** The account's subscription runs until the given time. */
    public static void markPaid(BackendServer server, String email, Instant until) {
        synchronized (server.store) {
            server.store.usersByEmail.get(email).expiry = until;
        }
    }

    /** A new account, paid for a day, whose session the app holds as after log in; returns its session token. */
    public static String signedIn(BackendServer server, String email) {
        String token = server.newAccount(email);
        markPaid(server, email, Instant.now().plusSeconds(86400));
        UserSessionManager session = new UserSessionManager(
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        session.saveSession(email, token, null);
        session.setSubscribed(true);
        return token;
    }
}

package stubs.backend;

import java.time.Instant;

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
}

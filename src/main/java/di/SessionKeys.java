package di;

/**
 * The keys under which UserSessionManager keeps the logged-in user's session.
 */
public final class SessionKeys {

    private SessionKeys() {
    }

    public enum Key {
        SESSIONTOKEN,
        EMAIL,
        USERID,
    }
}

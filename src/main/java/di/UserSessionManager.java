package di;

import android.content.SharedPreferences;

/**
 * The logged-in user's session (token, email, user id) and whether the user is subscribed, kept
 * in SharedPreferences so that it outlives the process.
 */
public class UserSessionManager {

    private static final String SUBSCRIBED = "subscribed";

    private final SharedPreferences preferences;

    public UserSessionManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored value, or null when none is stored. */
    public String get(SessionKeys.Key key) {
        return preferences.getString(key.name(), null);
    }

    public String getValue(SessionKeys.Key key) {
        return get(key);
    }

    public String getPref(SessionKeys.Key key) {
        return get(key);
    }

    public String getString(SessionKeys.Key key) {
        return get(key);
    }

    public String getAttribute(SessionKeys.Key key) {
        return get(key);
    }

    /** Logged in while a session token is stored. */
    public boolean isLoggedIn() {
        return get(SessionKeys.Key.SESSIONTOKEN) != null;
    }

    /**
     * Whether a stored session may be taken up without asking the server (when offline): only
     * one that is logged in and was last known to be subscribed.
     */
    public boolean isPreviouslyLoggedIn() {
        return isLoggedIn() && isSubscribed();
    }

    public boolean isSubscribed() {
        return preferences.getBoolean(SUBSCRIBED, false);
    }

    public void setSubscribed(boolean subscribed) {
        preferences.edit().putBoolean(SUBSCRIBED, subscribed).apply();
    }

    public void saveSession(String email, String sessionToken, String userId) {
        preferences.edit()
                .putString(SessionKeys.Key.EMAIL.name(), email)
                .putString(SessionKeys.Key.SESSIONTOKEN.name(), sessionToken)
                .putString(SessionKeys.Key.USERID.name(), userId)
                .apply();
    }

    /** Forgets the session and the subscription flag. */
    public void clearSession() {
        SharedPreferences.Editor editor = preferences.edit();
        for (SessionKeys.Key key : SessionKeys.Key.values()) {
            editor.remove(key.name());
        }
        editor.remove(SUBSCRIBED).apply();
    }
}

/*
 * Stand-in for the Intercom Android SDK's client (io.intercom.android.sdk.Intercom), which is not
 * served. It has the members the app calls: initialize and client() to set up and fetch the one
 * client, registerUnidentifiedUser, displayMessenger, displayMessageComposer and logout. There is
 * no Intercom service to open a conversation with, so the client records what it was asked (the
 * user registered or logged out, the messenger opened, each composer message) and the getters at
 * the bottom let tests see that a screen reached it.
 */
package io.intercom.android.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Intercom {
    private static Intercom client;

    private boolean userRegistered;
    private int messengerOpenCount;
    private final List<String> composerMessages = new ArrayList<>();

    private Intercom() {
    }

    /** Sets up the one client for this app; a second call replaces it. */
    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (application == null) {
            throw new NullPointerException("application");
        }
        client = new Intercom();
    }

    /** The client set up by initialize; asking before initialize is a programming error. */
    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Intercom.initialize must be called before Intercom.client()");
        }
        return client;
    }

    /** Starts a session for a user with no id or email (a visitor), until logout. */
    public synchronized void registerUnidentifiedUser() {
        userRegistered = true;
    }

    public synchronized void displayMessenger() {
        messengerOpenCount++;
    }

    /** Opens a new conversation with the message typed in; an empty message opens a blank one. */
    public synchronized void displayMessageComposer(String initialMessage) {
        composerMessages.add(initialMessage == null ? "" : initialMessage);
    }

    /** Ends the user's session; the conversations stay with the service, not on the device. */
    public synchronized void logout() {
        userRegistered = false;
    }

    public synchronized boolean isUserRegistered() {
        return userRegistered;
    }

    public synchronized int getMessengerOpenCount() {
        return messengerOpenCount;
    }

    public synchronized List<String> getComposerMessages() {
        return Collections.unmodifiableList(new ArrayList<>(composerMessages));
    }
}

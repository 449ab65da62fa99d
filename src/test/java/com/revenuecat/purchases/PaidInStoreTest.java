/*
 * Starts GeneralOnboardingActivity from the app's launch intent against BackendServer and signs up
 * a new account until the flow reaches the SUBSCRIBE step. From there it checks two ways out. A
 * purchase the store holds is restored and leads on to MainActivity. Pressing back logs the user
 * out and restarts onboarding. onSubscribeStep does the shared part and clears the record of
 * started activities, so each test sees only the intents its own action starts. grant writes an
 * entitlement into the static StoreAccounts.ACCOUNTS map, and tearDown empties that map under the
 * same lock.
 */
package com.revenuecat.purchases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import androidx.preference.PreferenceManager;
import di.SessionKeys;
import di.UserSessionManager;
import login.LoginStep;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;

/**
 * A new user on the subscribe step, from the launcher. This class sits in the billing stand-in's
 * package because only here can a test make the store hold a purchase (grant below).
 */
@RunWith(RobolectricTestRunner.class)
public class PaidInStoreTest {
    private BackendServer server;
    private Application app;
    private UserSessionManager session;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // A manager over the default shared preferences, used only to read the session state that
        // the flow leaves there.
        session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
    }

    @After
    public void tearDown() {
        // ACCOUNTS is static and would outlive the test, so it is emptied here under the same lock
        // that grant takes.
        synchronized (StoreAccounts.class) {
            StoreAccounts.ACCOUNTS.clear();
        }
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    private GeneralOnboardingActivity onSubscribeStep(String email) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GeneralOnboardingActivity activity = Robolectric.buildActivity(GeneralOnboardingActivity.class, launch).setup().get();
        settle();
        // Jumps straight to the create-account screen instead of tapping through the earlier
        // steps.
        activity.updateScreen(LoginStep.CREATE_ACCOUNT);
        ((EditText) activity.findViewById(and.audm.R.id.username)).setText(email);
        ((EditText) activity.findViewById(and.audm.R.id.password)).setText("secret1");
        settle();
        activity.findViewById(and.audm.R.id.signup).performClick();
        settle();
        // Precondition: signing up a fresh email on this server ends on the subscribe step; if it
        // does not, the test stops here.
        assertEquals(LoginStep.SUBSCRIBE, activity.viewModel.getScreenUpdates().getValue());
        // Intents started so far are dropped, so getNextStartedActivity later returns the one that
        // the action under test starts.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void aPurchaseTheStoreHoldsIsRestoredAndTheUserGoesOnToMain() throws Exception {
        GeneralOnboardingActivity activity = onSubscribeStep("store@example.com");
        // The entitlement goes to the app user ID that Purchases holds after signup, and it is in
        // place before the button is tapped.
        grant(Purchases.getSharedInstance().getAppUserID(), "premium", "annual_subscription");
        activity.findViewById(and.audm.R.id.sub_help_and_support_button).performClick();
        settle();

        assertEquals(LoginStep.SPLASH_WITH_LOGGED_IN, activity.viewModel.getScreenUpdates().getValue());
        assertTrue(session.isSubscribed());
        assertEquals("and.audm.main.view.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOnTheSubscribeStepRestartsOnboardingLoggedOut() throws Exception {
        GeneralOnboardingActivity activity = onSubscribeStep("back@example.com");
        activity.onBackPressed();
        settle();

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(GeneralOnboardingActivity.class.getName(), restart.getComponent().getClassName());
        // The restart carries prevent_splash set to true, and the session token is gone.
        assertTrue(restart.getBooleanExtra("prevent_splash", false));
        assertNull(session.get(SessionKeys.Key.SESSIONTOKEN));
        assertTrue(activity.isFinishing());
    }

    /** Gives the user an active entitlement, as a completed purchase of the product would. */
    private static void grant(String appUserId, String entitlementId, String productId) {
        synchronized (StoreAccounts.class) {
            // Registering first gives ACCOUNTS an entry for the id before the entitlement is put
            // into it.
            StoreAccounts.register(appUserId);
            StoreAccounts.ACCOUNTS.get(appUserId).put(entitlementId, productId);
        }
    }
}

/*
 * Launches GeneralOnboardingActivity from the package's launch intent against a local
 * BackendServer. Each test checks which LoginStep the view model ends on, given a saved session,
 * the connectivity, or user input. Tests seed the session, the server accounts or the network
 * state before calling start, because start settles the activity's startup work. Helpers jump to a
 * form with updateScreen, fill it in and submit it, then settle again before the test reads the
 * step, the latest toast or dialog, and the saved session.
 */
package and.audm.onboarding.general_onboarding.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowNetworkInfo;
import stubs.backend.BackendServer;
import stubs.backend.PaidAccounts;

/** The program's start, from the launcher's launch intent, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;
    private Application app;
    /**
     * Writes to the default shared preferences; tests save or clear sessions here before start and
     * read the token afterwards.
     */
    private UserSessionManager session;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // Must be set before any activity is built so the app's requests reach this server.
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /**
     * The launcher's intent is used rather than a bare one, so the activity starts the way a
     * user's tap would start it.
     */
    private GeneralOnboardingActivity start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GeneralOnboardingActivity activity =
                Robolectric.buildActivity(GeneralOnboardingActivity.class, launch).setup().get();
        // Settled before returning, so callers read the step only after the startup checks have
        // run.
        settle();
        return activity;
    }

    private static LoginStep step(GeneralOnboardingActivity activity) {
        // The current value of the view model's LiveData; null if no step has been posted yet.
        return activity.viewModel.getScreenUpdates().getValue();
    }

    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network becomes the active network info the app reads.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The application is up already: the system tells it of the change.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewUserEndsOnWelcomeWhoseButtonsReachTheirSteps() throws Exception {
        GeneralOnboardingActivity activity = start();
        assertEquals(LoginStep.WELCOME, step(activity));
        activity.findViewById(and.audm.R.id.get_started).performClick();
        // Each click is followed by settle before the step is read, because the step changes
        // through posted work.
        settle();
        assertEquals(LoginStep.CREATE_ACCOUNT, step(activity));
        // Back from the create-account step returns to welcome, not out of the activity.
        activity.onBackPressed();
        settle();
        assertEquals(LoginStep.WELCOME, step(activity));
        activity.findViewById(and.audm.R.id.login).performClick();
        settle();
        assertEquals(LoginStep.SIGN_IN, step(activity));
    }

    @Test
    public void aValidButUnpaidSessionIsLoggedOutToSignIn() throws Exception {
        // A real token with no paid mark; the app ends on sign-in and the token is removed.
        session.saveSession("unpaid@example.com", server.newAccount("unpaid@example.com"), null);
        assertEquals(LoginStep.SIGN_IN, step(start()));
        assertNull(session.get(SessionKeys.Key.SESSIONTOKEN));
    }

    @Test
    public void aRefusedTokenEndsOnWelcomeWithTheSessionCleared() throws Exception {
        // A token the server does not know leads back to welcome, and the saved session is
        // cleared.
        session.saveSession("gone@example.com", "no-such-token", null);
        assertEquals(LoginStep.WELCOME, step(start()));
        assertNull(session.get(SessionKeys.Key.SESSIONTOKEN));
    }

    @Test
    public void offlineAfterAnEarlierLoginGoesOnToMain() throws Exception {
        // Offline, this token is never sent to the server; the saved subscribed session alone
        // carries the user on to MainActivity.
        session.saveSession("earlier@example.com", "kept-token", "u1");
        session.setSubscribed(true);
        goOffline();
        GeneralOnboardingActivity activity = start();
        assertEquals(LoginStep.SPLASH_WITH_LOGGED_IN, step(activity));
        assertEquals("and.audm.main.view.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineWithoutAnEarlierLoginEndsOnWelcome() throws Exception {
        goOffline();
        assertEquals(LoginStep.WELCOME, step(start()));
    }

    private void signIn(GeneralOnboardingActivity activity, String email, String password) throws Exception {
        // Jumps straight to the sign-in form without passing through welcome.
        activity.updateScreen(LoginStep.SIGN_IN);
        ((android.widget.EditText) activity.findViewById(and.audm.R.id.login_username)).setText(email);
        ((android.widget.EditText) activity.findViewById(and.audm.R.id.login_password)).setText(password);
        activity.findViewById(and.audm.R.id.login_button).performClick();
        settle();
    }

    @Test
    public void signingInAsAPaidUserGoesOnToMain() throws Exception {
        server.newAccount("paid@example.com");
        // Paid with an expiry a day ahead, so the subscription is current during the test.
        PaidAccounts.markPaid(server, "paid@example.com", java.time.Instant.now().plusSeconds(86400));
        GeneralOnboardingActivity activity = start();
        // The test relies on accounts made by newAccount accepting the password secret1.
        signIn(activity, "paid@example.com", "secret1");
        assertEquals(LoginStep.SPLASH_WITH_LOGGED_IN, step(activity));
        assertEquals("paid@example.com", session.get(SessionKeys.Key.EMAIL));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("and.audm.main.view.MainActivity", main.getComponent().getClassName());

        // The main screen opens on Discover; the tabs switch the screen shown. The player service
        // is left unbound here (PlayerServiceTest binds it).
        shadowOf(app).declareComponentUnbindable(
                new android.content.ComponentName(app, and.audm.player_shared.PlayerService.class));
        // declareComponentUnbindable above makes binding to PlayerService fail, so the main screen
        // builds without a player.
        androidx.appcompat.app.AppCompatActivity home = (androidx.appcompat.app.AppCompatActivity)
                Robolectric.buildActivity(and.audm.main.view.MainActivity.class, main).setup().get();
        settle();
        // The fragment tags are how the shown screen is identified.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("DISCOVER"));
        home.findViewById(and.audm.R.id.main_tab_queue).performClick();
        settle();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("QUEUE"));
    }

    @Test
    public void aWrongPasswordStaysOnSignIn() throws Exception {
        server.newAccount("wrong@example.com");
        GeneralOnboardingActivity activity = start();
        signIn(activity, "wrong@example.com", "not-the-password");
        assertEquals(LoginStep.SIGN_IN, step(activity));
        // Only the start of the message is compared, so any text after it does not affect the
        // test.
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast().startsWith("You password is incorrect."));
        assertNull(session.get(SessionKeys.Key.SESSIONTOKEN));
    }

    private void createAccount(GeneralOnboardingActivity activity, String email) throws Exception {
        // Jumps directly to the form. Settle runs after typing and before the click, so work
        // posted by the text changes has run first.
        activity.updateScreen(LoginStep.CREATE_ACCOUNT);
        ((android.widget.EditText) activity.findViewById(and.audm.R.id.username)).setText(email);
        ((android.widget.EditText) activity.findViewById(and.audm.R.id.password)).setText("secret1");
        settle();
        activity.findViewById(and.audm.R.id.signup).performClick();
        settle();
    }

    @Test
    public void creatingAnAccountGoesOnToSubscribeAndATakenEmailIsRefused() throws Exception {
        GeneralOnboardingActivity activity = start();
        createAccount(activity, "new@example.com");
        assertEquals(LoginStep.SUBSCRIBE, step(activity));
        assertEquals("new@example.com", session.get(SessionKeys.Key.EMAIL));
        // The subscribe step shows both offers from the billing stand-in.
        settle();
        assertEquals("$59.99 / year", ((android.widget.TextView) activity.findViewById(
                and.audm.R.id.normal_card_price)).getText().toString());
        assertEquals("$8.99 / month", ((android.widget.TextView) activity.findViewById(
                and.audm.R.id.bolded_card_price)).getText().toString());

        // A fresh start with no saved session, then the same email again.
        session.clearSession();
        GeneralOnboardingActivity again = start();
        createAccount(again, "new@example.com");
        assertEquals(LoginStep.CREATE_ACCOUNT, step(again));
        android.widget.TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The refusal appears in a dialog whose message view is android.R.id.message.
        assertTrue(message.getText().toString().startsWith("Problem creating account because it already exists."));
        assertNull(session.get(SessionKeys.Key.SESSIONTOKEN));
    }

    @Test
    public void resettingAPasswordSendsTheRequestAndAnEmptyEmailKeepsSubmitOff() throws Exception {
        server.newAccount("forgot@example.com");
        GeneralOnboardingActivity activity = start();
        activity.updateScreen(LoginStep.RESET_PW);
        android.widget.EditText email = activity.findViewById(and.audm.R.id.pwreset_email);
        // With the field empty, submit stays not activated; isActivated is checked, not isEnabled.
        email.setText("");
        settle();
        assertEquals(false, activity.findViewById(and.audm.R.id.pwreset_submit).isActivated());
        email.setText("forgot@example.com");
        settle();
        activity.findViewById(and.audm.R.id.pwreset_submit).performClick();
        settle();
        // A registered email yields the confirmation toast.
        assertEquals("Email sent", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Launches the app for a paid account with a saved session and waits until onboarding reports
 * SPLASH_WITH_LOGGED_IN. It then starts MainActivity from the intent that onboarding started and
 * opens the ACCOUNT fragment through its tab. The tests find rows by their visible text, tap them,
 * and check the session, the stopped service and the activity that is started next. Each test
 * creates its own account on a server started in setUp. find and tap walk the view tree, and
 * refusal turns a failing Retrofit call into its HttpException so that it can be fed to
 * LogoutErrorHandler.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import and.audm.R;
import and.audm.discover.model.DiscoverApi_Piecemeal;
import and.audm.main.view.MainActivity;
import and.audm.onboarding.b1_pwreset.model.PwResetApi;
import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity;
import and.audm.player_shared.PlayerService;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.preference.PreferenceManager;
import app.auth.LogoutErrorHandler;
import app.network2.ErrorMessageResolver;
import app.network2.RetrofitBuilderProvider;
import di.SessionKeys;
import di.UserSessionManager;
import io.intercom.android.sdk.Intercom;
import login.LoginStep;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;
import stubs.backend.PaidAccounts;

/** The ACCOUNT tab of the main screen, for a paid user whose session was saved earlier. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    /**
     * Used both to create the account and as the text the tab is expected to show.
     */
    private static final String EMAIL = "account-tab@example.com";

    private BackendServer server;
    private Application app;
    private UserSessionManager session;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // The default shared preferences, so assertions on session read the same store that the
        // app's logout clears.
        session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /** Starts the app from its launcher for a paid saved session and switches to ACCOUNT. */
    private AccountSettingsFragment openAccountTab() throws Exception {
        String token = server.newAccount(EMAIL);
        // The account is paid until 86400 seconds, one day, after now.
        PaidAccounts.markPaid(server, EMAIL, java.time.Instant.now().plusSeconds(86400));
        // Saved with a null user id, so only the email and token are known before launch.
        session.saveSession(EMAIL, token, null);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GeneralOnboardingActivity onboarding = Robolectric.buildActivity(GeneralOnboardingActivity.class, launch).setup().get();
        // The saved session is checked with the backend before the main screen opens.
        for (int i = 0; i < 200 && onboarding.viewModel.getScreenUpdates().getValue() != LoginStep.SPLASH_WITH_LOGGED_IN; i++) {
            settle();
        }
        assertEquals(LoginStep.SPLASH_WITH_LOGGED_IN, onboarding.viewModel.getScreenUpdates().getValue());
        // MainActivity is built from the intent onboarding actually started, so it receives
        // whatever extras onboarding put there.
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        // With PlayerService declared unbindable, bindService calls for it fail instead of
        // connecting, so MainActivity can finish setup without a running service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class));
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle();
        home.findViewById(R.id.main_tab_account).performClick();
        settle();
        // Returns null if no fragment was added under the ACCOUNT tag, and callers then fail with
        // a NullPointerException.
        return (AccountSettingsFragment) home.getSupportFragmentManager().findFragmentByTag("ACCOUNT");
    }

    @Test
    public void theTabShowsTheAccountAndLoggingOutReturnsToWelcome() throws Exception {
        AccountSettingsFragment account = openAccountTab();
        View list = account.getListView();
        assertNotNull(find(list, "Welcome, " + EMAIL));
        // The footer is below the fold: the user scrolls down to it.
        account.getListView().scrollToPosition(account.getListView().getAdapter().getItemCount() - 1);
        settle();
        // The footer text is the email, a line break, then "Version " and the rest. find matches
        // by prefix, and the view has to be scrolled into view first because find skips views that
        // are not shown.
        assertTrue(find(list, EMAIL + "\n").getText().toString().startsWith(EMAIL + "\nVersion "));

        tap(find(list, "Log out"));
        settle();

        // Logging out removes the saved token, and the player service is the next one stopped.
        assertNull(session.get(SessionKeys.Key.SESSIONTOKEN));
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(GeneralOnboardingActivity.class.getName(), restart.getComponent().getClassName());
        // The restart asks onboarding to skip the splash, which is why the rebuilt onboarding
        // lands on WELCOME.
        assertTrue(restart.getBooleanExtra("prevent_splash", false));
        GeneralOnboardingActivity onboarding = Robolectric.buildActivity(GeneralOnboardingActivity.class, restart).setup().get();
        settle();
        assertEquals(LoginStep.WELCOME, onboarding.viewModel.getScreenUpdates().getValue());
    }

    @Test
    public void askAQuestionOpensTheMessengerAndTheCancelRowOpensItsLink() throws Exception {
        View list = openAccountTab().getListView();
        // Counted before the tap, so opens from earlier work do not affect the comparison.
        int opened = Intercom.client().getMessengerOpenCount();
        tap(find(list, "Ask a question"));
        assertEquals(opened + 1, Intercom.client().getMessengerOpenCount());

        tap(find(list, "Patched by:"));
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The row whose text starts with "Patched by:" fires an ACTION_VIEW intent for this fixed
        // URL.
        assertEquals("https://forum.example/profile", link.getDataString());
    }

    /** Only a 209 error (the backend's answer to a token it does not know) logs the user out. */
    @Test
    public void onlyAnInvalidTokenErrorLogsOut() throws Exception {
        // Uses the logout logic of the fragment that is actually shown, so a logout clears the
        // same session the test reads.
        LogoutErrorHandler handler = new LogoutErrorHandler(openAccountTab().mLogoutLogic, new ErrorMessageResolver(app));
        retrofit2.Retrofit retrofit = new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(server.url()).build();

        // A password reset for an unknown email is refused with an error that is not a logout
        // error, so the email stays saved.
        handler.handleError(refusal(() -> retrofit.create(PwResetApi.class).resetPw(RequestBody.create(
                MediaType.get("application/json"), "{\"email\":\"nobody@example.com\"}")).blockingGet()));
        assertEquals(EMAIL, session.get(SessionKeys.Key.EMAIL));

        // A request carrying a token the backend refuses is the case that logs out, clearing the
        // token and stopping the player.
        handler.handleError(refusal(() -> retrofit.create(DiscoverApi_Piecemeal.class)
                .getPublicationLists("revoked-token").blockingFirst()));
        settle();
        assertNull(session.get(SessionKeys.Key.SESSIONTOKEN));
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The error the backend answers a request with. */
    private static retrofit2.HttpException refusal(Runnable request) {
        // Any exception other than HttpException propagates unchanged, and a request that succeeds
        // fails the test with an AssertionError.
        try {
            request.run();
        } catch (retrofit2.HttpException refused) {
            return refused;
        }
        throw new AssertionError("the request was not refused");
    }

    /** The TextView on screen whose text starts with the given text. */
    private static TextView find(View view, String text) {
        // Searches depth-first in child order and returns the first match, or null. isShown
        // requires the view and all its ancestors to be visible, so rows scrolled out or hidden
        // are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the row that holds the text. */
    private static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        // The loop above climbs from the text to its nearest clickable ancestor, which is the row
        // that owns the click listener.
        view.performClick();
    }
}

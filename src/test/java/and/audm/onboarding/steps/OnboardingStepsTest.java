/*
 * Builds the log-in, create-account and password-reset view models through their factories and
 * calls their methods directly, with no activity. They are wired to a Retrofit client for a local
 * BackendServer and to a per-test session store. IN_PLACE makes both schedulers trampolines, so
 * each request and its result run on the test thread before the call returns, and the LiveData
 * value can be asserted on the next line. Steps the view models request are collected in steps.
 * The createAccount helper registers an account and then clears the session so a test starts
 * logged out.
 */
package and.audm.onboarding.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.auth.AccountCallback;
import account.auth.EmailStore;
import account.auth.EmailValidator;
import and.audm.onboarding.b1_login.viewmodel.LogInInteractor;
import and.audm.onboarding.b1_login.viewmodel.LogInViewModel;
import and.audm.onboarding.b1_login.viewmodel.LogInViewModelFactory;
import and.audm.onboarding.b1_pwreset.model.PwResetApi;
import and.audm.onboarding.b1_pwreset.model.PwResetData;
import and.audm.onboarding.b1_pwreset.viewmodel.PwResetInteractor;
import and.audm.onboarding.b1_pwreset.viewmodel.PwResetViewModel;
import and.audm.onboarding.b1_pwreset.viewmodel.PwResetViewModelFactory;
import and.audm.onboarding.c_createaccount.viewmodel.CreateAccountInteractor;
import and.audm.onboarding.c_createaccount.viewmodel.CreateAccountViewModel;
import and.audm.onboarding.c_createaccount.viewmodel.CreateAccountViewModelFactory;
import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;
import analytics.AppsFlyerTracker;
import android.app.Application;
import android.content.Context;
import app.config.BuildInfo;
import app.network2.BaseUrlProvider;
import app.network2.ErrorMessageResolver;
import app.network2.RetrofitBuilderProvider;
import com.segment.analytics.Analytics;
import di.SessionKeys;
import di.UserSessionManager;
import io.intercom.android.sdk.Intercom;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import login.LoadState;
import login.LoginData;
import login.LoginStep;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import schedulers.SchedulersFacade;
import stubs.backend.BackendServer;

/**
 * The log in, create account and reset password steps, their view models built as their
 * factories build them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStepsTest {
    /** Runs the requests and their answers on the test's (main) thread, one after the other. */
    private static final SchedulersFacade IN_PLACE = new SchedulersFacade() {
        @Override
        public Scheduler io() {
            // Trampoline runs work on the calling thread after the current task, so neither
            // subscribeOn nor observeOn moves anything off the test thread.
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler ui() {
            return Schedulers.trampoline();
        }
    };

    private BackendServer server;
    private Application app;
    private Retrofit retrofit;
    private UserSessionManager sessions;
    /**
     * Passed to the factories as steps::add; it records each LoginStep a view model asks for, in
     * order.
     */
    private final List<LoginStep> steps = new ArrayList<>();
    /**
     * Does nothing, so no view model can prefill a form through it.
     */
    private final AccountCallback prefill = (name, focusName) -> { };

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // Built after the URL property is set, from the same BaseUrlProvider the app uses.
        retrofit = new RetrofitBuilderProvider().createRetrofitBuilder()
                .baseUrl(new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl()).build();
        // Its own preferences file, so clearSession here touches only this test's session.
        sessions = new UserSessionManager(app.getSharedPreferences("onboarding_steps", Context.MODE_PRIVATE));
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    private LogInInteractor logInInteractor() {
        return new LogInInteractor(retrofit.create(GeneralOnboardingApi.class), sessions, IN_PLACE);
    }

    private LogInViewModel logInViewModel() {
        return new LogInViewModelFactory(IN_PLACE, logInInteractor(), steps::add, new EmailValidator(),
                new EmailStore(app), prefill, new ErrorMessageResolver(app)).create(LogInViewModel.class);
    }

    private CreateAccountViewModel createAccountViewModel() {
        // Initialized before Intercom.client() is passed to the factory below.
        Intercom.initialize(app, "key", "app");
        CreateAccountInteractor interactor = new CreateAccountInteractor(retrofit.create(GeneralOnboardingApi.class),
                new AppsFlyerTracker(app), new Analytics.Builder(app, "key").build(), new BuildInfo(false, 1, 35), sessions);
        return new CreateAccountViewModelFactory(IN_PLACE, interactor, steps::add, new EmailValidator(),
                logInInteractor(), prefill, new EmailStore(app), new ErrorMessageResolver(app), Intercom.client())
                .create(CreateAccountViewModel.class);
    }

    private PwResetViewModel pwResetViewModel() {
        return new PwResetViewModelFactory(IN_PLACE, new PwResetInteractor(retrofit.create(PwResetApi.class)),
                new EmailValidator(), prefill, new EmailStore(app), new ErrorMessageResolver(app))
                .create(PwResetViewModel.class);
    }

    private void createAccount(String email, String password) {
        CreateAccountViewModel viewModel = createAccountViewModel();
        viewModel.createAccount(email, password);
        // Fails here, in the helper, if registration did not succeed; the session it saved is then
        // cleared.
        assertEquals(LoadState.SUCCESSFUL, viewModel.getUpdates().getValue().getState());
        sessions.clearSession();
    }

    @Test
    public void logInWithTheRightPasswordSavesTheSessionAndGoesOn() {
        createAccount("listener@example.com", "secret1");
        LogInViewModel viewModel = logInViewModel();
        // The capitalised address counts as valid input for the log-in button.
        viewModel.textUpdates("Listener@example.com", "secret1");
        assertTrue(viewModel.getAbleToLoginStatus().getValue());

        viewModel.login("Listener@example.com", "secret1");
        assertEquals(LoadState.SUCCESSFUL, viewModel.getUpdates().getValue().getState());
        assertNotNull(sessions.get(SessionKeys.Key.SESSIONTOKEN));
        // The capitalised address typed at 640 is saved in lower case.
        assertEquals("listener@example.com", sessions.get(SessionKeys.Key.EMAIL));
        viewModel.onSuccessfulLogin();
        // onSuccessfulLogin is what posts the step; login alone posts none.
        assertEquals(List.of(LoginStep.LOGGED_IN), steps);
    }

    @Test
    public void logInWithAWrongPasswordShowsTheErrorAndSavesNothing() {
        createAccount("wrong@example.com", "secret1");
        LogInViewModel viewModel = logInViewModel();
        viewModel.login("wrong@example.com", "not-it");
        LoginData data = viewModel.getUpdates().getValue();
        // After the refusal the state is QUERYING, carrying the error text.
        assertEquals(LoadState.QUERYING, data.getState());
        assertTrue(data.getError(), data.getError().startsWith("You password is incorrect."));
        assertNull(sessions.get(SessionKeys.Key.SESSIONTOKEN));
        viewModel.errorShown();
        // errorShown clears the error so it is not shown again.
        assertNull(viewModel.getUpdates().getValue().getError());
        assertTrue(steps.isEmpty());
    }

    @Test
    public void aNewAccountIsHeldAndGoesOnToSubscribe() {
        CreateAccountViewModel viewModel = createAccountViewModel();
        viewModel.textUpdates("new@example.com", "secret1");
        assertTrue(viewModel.getAbleToCreateAccountStatus().getValue());
        // textUpdates has already reported the form valid; createAccount does the request.
        viewModel.createAccount("new@example.com", "secret1");
        assertEquals(LoadState.SUCCESSFUL, viewModel.getUpdates().getValue().getState());
        assertEquals("new@example.com", sessions.get(SessionKeys.Key.EMAIL));
        viewModel.goToSubscribe();
        assertEquals(List.of(LoginStep.SUBSCRIBE), steps);

        // the stand-in holds the account: its password logs in
        sessions.clearSession();
        LogInViewModel logIn = logInViewModel();
        logIn.login("new@example.com", "secret1");
        assertEquals(LoadState.SUCCESSFUL, logIn.getUpdates().getValue().getState());
    }

    @Test
    public void anEmailAlreadyTakenIsRefusedInAPopup() {
        createAccount("taken@example.com", "secret1");
        CreateAccountViewModel viewModel = createAccountViewModel();
        // The same email with a different password is refused regardless of the password.
        viewModel.createAccount("taken@example.com", "other12");
        LoginData data = viewModel.getUpdates().getValue();
        assertEquals(LoadState.QUERYING, data.getState());
        // The refusal is flagged to show as a popup, which is how StartTest finds it in a dialog.
        assertTrue(data.getShowPopup());
        assertTrue(data.getError(), data.getError().startsWith("Problem creating account because it already exists."));
        assertNull(sessions.get(SessionKeys.Key.SESSIONTOKEN));
        assertTrue(steps.isEmpty());
    }

    @Test
    public void resetPasswordSendsTheRequestForAnAccountsEmail() {
        createAccount("forgot@example.com", "secret1");
        PwResetViewModel viewModel = pwResetViewModel();
        viewModel.emailTextUpdates("forgot@example.com");
        assertTrue(viewModel.getUpdates().getValue().getActivated());
        viewModel.resetEmail("forgot@example.com");
        PwResetData data = viewModel.getUpdates().getValue();
        assertEquals("Email sent", data.getMessage());
        // After success the state is QUERYING, carrying the message.
        assertEquals(PwResetData.State.QUERYING, data.getState());
        // messageDisplayed clears the message once the screen has shown it.
        viewModel.messageDisplayed();
        assertNull(viewModel.getUpdates().getValue().getMessage());
    }

    @Test
    public void anEmptyEmailKeepsSubmitDisabledAndAnUnknownOneIsRefused() {
        PwResetViewModel viewModel = pwResetViewModel();
        viewModel.emailTextUpdates("");
        assertFalse(viewModel.getUpdates().getValue().getActivated());
        // No account was created for this email.
        viewModel.resetEmail("nobody@example.com");
        // the stand-in refuses it (404); the view model shows its connection error, not success
        String message = viewModel.getUpdates().getValue().getMessage();
        assertNotNull(message);
        assertFalse(message.equals("Email sent"));
    }
}

/*
 * Tests the subscribe view model for a newly created account whose session is saved before the
 * view model is built. setUp makes RxJava's io and main-thread work run on the calling thread,
 * starts the backend server, creates the account over HTTP and configures billing and the
 * messenger. It then builds a SubscriptionPresenter, passes it to the view model factory and calls
 * onCreate. The view model reports messages into errors and login steps into steps, and each test
 * asserts on those lists after an action. tearDown clears the URL property and the Rx hooks so the
 * next test starts with the default schedulers.
 */
package and.audm.subscribe.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import and.audm.onboarding_libs.audm_backend.SubscriptionApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import app.billing.revenuecat.AppComponentBuilderImpl;
import app.billing.revenuecat.IdentityChecker;
import app.billing.revenuecat.OfferingsFetcher;
import app.billing.revenuecat.PurchaseHandler;
import app.billing.revenuecat.PurchasesConfigurator;
import app.billing.revenuecat.RestorePurchasesHandler;
import app.billing.revenuecat.SubscriptionChecker;
import app.config.BuildInfo;
import app.network2.BaseUrlProvider;
import app.network2.RetrofitBuilderProvider;
import backend.BackendApi;
import di.UserSessionManager;
import io.intercom.android.sdk.Intercom;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import login.LoginStep;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import onboarding.CrashReporter;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import revcat.RevcatEntitlementsExtractor;
import schedulers.SchedulersFacade;
import stubs.backend.BackendServer;
import subscription.SubscriptionInteractor;
import subscription.SubscriptionPresenter;

/** The subscribe step for a new, unpaid user, against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeViewModelTest {
    private BackendServer server;
    private UserSessionManager session;
    private SubscribeViewModel viewModel;
    private final List<String> errors = new ArrayList<>();
    private final List<LoginStep> steps = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // With trampoline in place of the io and main-thread schedulers, every Rx chain finishes
        // before the calling method returns, so an assertion made straight after onCreate or a
        // click sees the final state.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = BackendServer.start();
        // Set before the account, billing and API clients below are created, and cleared in
        // tearDown so one test's server address does not carry into the next.
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        session = new UserSessionManager(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        // Runs before the billing configuration, which is given the same session, so the session
        // already holds the email, token and user id when configure is called.
        newAccount("new@example.com");
        new PurchasesConfigurator(session).configure(app);
        Intercom.initialize(app, "key", "app");

        AppComponentBuilderImpl billing = new AppComponentBuilderImpl();
        // steps::add is the presenter's step sink, and the same method reference goes to the view
        // model factory, so a LoginStep emitted from either path ends up in steps.
        SubscriptionPresenter presenter = new SubscriptionPresenter(new SchedulersFacade(), steps::add, session,
                new SubscriptionChecker(billing), new OfferingsFetcher(billing),
                new BackendApi(new SubscriptionInteractor(api(SubscriptionApi.class))), new CrashReporter(),
                new IdentityChecker(billing));
        // setup() takes the activity through its start-up lifecycle before PurchaseHandler
        // receives it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel = new SubscribeViewModelFactory(presenter, Intercom.client(), errors::add, () -> { }, () -> { },
                new RestorePurchasesHandler(billing), new PurchaseHandler(billing, activity), steps::add, session,
                new RevcatEntitlementsExtractor()).create(SubscribeViewModel.class);
        viewModel.onCreate();
        // Idling the main looper runs any work that onCreate posted, so the state LiveData is
        // filled in before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds a Retrofit client for the given interface on the base URL from BaseUrlProvider.
     */
    private static <T> T api(Class<T> type) {
        String baseUrl = new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl();
        return new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(baseUrl).build().create(type);
    }

    /**
     * Creates the account with a raw POST and reads the token and user id out of the JSON with
     * regexes, not a parser. For a body holding "session_token":"abc" and "user_id":42, the token
     * is abc and the id is 42, because the id pattern accepts a quoted or an unquoted value and
     * stops at a quote, comma or brace. If a key is absent, replaceAll finds no match and returns
     * the whole body.
     */
    private void newAccount(String email) throws Exception {
        Request request = new Request.Builder().url(server.url() + "v5/user-management/create-account")
                .post(RequestBody.create(MediaType.get("application/json"), "{\"email\":\"" + email + "\",\"password\":\"secret1\"}")).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        session.saveSession(email, body.replaceAll(".*\"session_token\":\"([^\"]+)\".*", "$1"),
                body.replaceAll(".*\"user_id\":\"?([^\",}]+)\"?.*", "$1"));
    }

    @Test
    public void anUnpaidUserIsShownBothOffersFromTheStore() {
        // The cast throws if onCreate did not reach the Loaded state, so the cast is itself part
        // of the check.
        SubscribeStateModel.Loaded loaded = (SubscribeStateModel.Loaded) viewModel.getStateViewModel().getValue();
        assertEquals("$59.99 / year", loaded.getAnnualEntitlementInfo().getPriceDescription());
        assertEquals("$8.99 / month", loaded.getMonthlyEntitlementInfo().getPriceDescription());
        // No offer has been chosen yet, so continuing is still off.
        assertFalse(viewModel.getLoadedViewModel().getValue().getCanContinue());
        assertTrue(steps.isEmpty());
    }

    @Test
    public void payingForTheAnnualOfferFailsInTheStoreAndLeavesTheUserUnpaidOnThisStep() {
        // Kept so the test can check later that the failed purchase put no new state into the
        // LiveData.
        SubscribeStateModel loaded = viewModel.getStateViewModel().getValue();
        viewModel.onAnnualSelected();
        assertSame(SubscribeModel.DisclaimerTextType.ANNUAL, viewModel.getLoadedViewModel().getValue().getDisclaimerTextType());
        viewModel.onSubscriptionClicked();

        // assertSame checks identity, so a new Loaded value with equal contents would also fail
        // here.
        assertSame(loaded, viewModel.getStateViewModel().getValue());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).contains("annual_subscription was not bought"));
        assertFalse(session.isSubscribed());
        assertTrue(steps.isEmpty());

        // Hands the reported message to the messenger, whose composer messages must then match the
        // collected errors exactly.
        viewModel.getHelpFromError(errors.get(0));
        assertEquals(errors, Intercom.client().getComposerMessages());
    }

    @Test
    public void restoringFindsNothingToRestore() {
        // With no purchase made for this account, restoring reports one error and leaves the
        // session unsubscribed.
        viewModel.onRestorePurchaseClicked();
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).contains("No earlier purchases"));
        assertFalse(session.isSubscribed());
        assertTrue(steps.isEmpty());
    }
}

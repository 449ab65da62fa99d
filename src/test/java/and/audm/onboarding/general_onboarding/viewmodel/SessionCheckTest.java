/*
 * Calls GeneralOnboardingInteractor directly against a local BackendServer, with no activity
 * involved. A token from newAccount is validated, and the email and user id from the reply are
 * saved. Both subscription checks then report unpaid, and only the backend check is asserted again
 * after PaidAccounts marks the account paid.
 */
package and.audm.onboarding.general_onboarding.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;
import and.audm.onboarding.general_onboarding.model.SessionValidation;
import and.audm.onboarding_libs.audm_backend.SubscriptionApi;
import android.app.Application;
import android.content.Context;
import app.billing.revenuecat.PurchasesConfigurator;
import app.billing.revenuecat.SubscriptionChecker;
import app.config.BuildInfo;
import app.network2.BaseUrlProvider;
import app.network2.RetrofitBuilderProvider;
import di.SessionKeys;
import di.UserSessionManager;
import java.time.Instant;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;
import stubs.backend.BackendServer;
import stubs.backend.PaidAccounts;
import subscription.SubscriptionInteractor;

/** A saved session checked against the backend stand-in, then the two subscription checks. */
@RunWith(RobolectricTestRunner.class)
public class SessionCheckTest {
    private BackendServer server;
    private UserSessionManager session;
    private GeneralOnboardingInteractor interactor;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        Application app = RuntimeEnvironment.getApplication();
        // A separate preferences file, so this session does not share state with the default
        // preferences other tests use.
        session = new UserSessionManager(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        interactor = new GeneralOnboardingInteractor(api(GeneralOnboardingApi.class), session, new SubscriptionChecker());
        // Purchases are configured with the session before checkIfUserIsSubscribed is called in
        // the test.
        new PurchasesConfigurator(session).configure(app);
    }

    @After
    public void tearDown() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    private static <T> T api(Class<T> type) {
        // The URL comes from BaseUrlProvider; the tests rely on it reflecting the property set in
        // setUp. A new Retrofit is built on each call.
        String baseUrl = new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl();
        return new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(baseUrl).build().create(type);
    }

    @Test
    public void aValidSavedSessionIsTakenUpButIsUnpaidUntilTheBackendSaysOtherwise() throws Exception {
        String token = server.newAccount("saved@example.com");
        // Saved with a null email, so the email asserted below can only have come from the
        // server's reply.
        session.saveSession(null, token, null);
        SessionValidation.Result account = interactor.logInUsingSessionToken(token).blockingGet().getResult();
        interactor.onSuccessfulLoginUsingSessionToken(account.getEmail(), account.getUserId());
        assertEquals("saved@example.com", session.get(SessionKeys.Key.EMAIL));

        // Asserted before markPaid, so no paid record exists yet.
        assertFalse(interactor.checkIfUserIsSubscribed().blockingGet());
        SubscriptionInteractor backend = new SubscriptionInteractor(api(SubscriptionApi.class));
        assertFalse(backend.checkSubscription(token).blockingFirst());
        PaidAccounts.markPaid(server, "saved@example.com", Instant.now().plusSeconds(3600));
        // Each call sends a fresh request, so this one sees the paid mark added just before.
        assertTrue(backend.checkSubscription(token).blockingFirst());
    }

    @Test(expected = HttpException.class)
    public void anUnknownSessionIsRefused() {
        // blockingGet rethrows the refusal's HttpException, which is what the annotation expects.
        interactor.logInUsingSessionToken("no-such-token").blockingGet();
    }
}

/*
 * Posts a JSON body of email and password through GeneralOnboardingApi.createAccount and attaches
 * a callback to the answer. onCreateAccountResult takes the interactor as a parameter and works
 * from its fields. Unlike LogInInteractor, no scheduler is applied here, so the caller chooses the
 * thread; CreateAccountViewModel subscribes on io.
 */
package and.audm.onboarding.c_createaccount.viewmodel;

import analytics.AppsFlyerTracker;

import and.audm.onboarding.c_createaccount.model.CreateAccountResponse;
import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;

import app.config.BuildInfo;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

import di.UserSessionManager;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Creates an account with an email and password. The new account's session is saved, and the
 * sign up is reported to Segment under the new user's id.
 */
public class CreateAccountInteractor {
    private final GeneralOnboardingApi mGeneralOnboardingApi;
    private final AppsFlyerTracker mAudmAppsFlyerReporter;
    private final Analytics mAnalytics;
    private final BuildInfo mBuildConfig;
    private final UserSessionManager mUserSessionManager;

    public CreateAccountInteractor(GeneralOnboardingApi generalOnboardingApi,
                                   AppsFlyerTracker audmAppsFlyerReporter,
                                   Analytics analytics,
                                   BuildInfo buildConfig,
                                   UserSessionManager userSessionManager) {
        mGeneralOnboardingApi = generalOnboardingApi;
        mAudmAppsFlyerReporter = audmAppsFlyerReporter;
        mAnalytics = analytics;
        mBuildConfig = buildConfig;
        mUserSessionManager = userSessionManager;
    }

    /** The email is sent in lower case. */
    public Single<CreateAccountResponse> createAccount(String email, String password) {
        Map<String, String> body = new HashMap<>();
        // Locale.ROOT keeps lowering the same on every device; under a Turkish locale, e.g., "I"
        // would otherwise become a dotless "ı".
        body.put("email", email.toLowerCase(Locale.ROOT));
        body.put("password", password);
        // JSONObject escapes both values, so a password with quotes or backslashes still gives
        // valid JSON.
        RequestBody jsonBody = RequestBody.create(
                MediaType.get("application/json; charset=utf-8"), new JSONObject(body).toString());
        // The doOnEvent callback runs before downstream subscribers receive the success or the
        // error.
        return mGeneralOnboardingApi.createAccount(jsonBody)
                .doOnEvent(new CreateAccountInteractorResultCallback(this));
    }

    static void onCreateAccountResult(CreateAccountInteractor interactor, CreateAccountResponse response, Throwable throwable) {
        // With a null response nothing is saved or reported.
        if (response != null) {
            CreateAccountResponse.Result result = response.getResult();
            interactor.mUserSessionManager.saveSession(result.getEmail(), result.getSessionToken(), result.getUserId());
            // identify comes first so Segment attributes the Account Created event to the new user
            // id.
            interactor.mAnalytics.identify(result.getUserId());
            interactor.mAnalytics.track("Account Created", new Properties()
                    .putValue("app_version", interactor.mBuildConfig.getAudmInternalVersionCode()));
        }
    }
}

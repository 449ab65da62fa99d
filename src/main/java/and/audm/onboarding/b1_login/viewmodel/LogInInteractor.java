package and.audm.onboarding.b1_login.viewmodel;

import and.audm.onboarding.general_onboarding.model.GeneralOnboardingApi;
import and.audm.onboarding.general_onboarding.model.LoginResponse;

import di.UserSessionManager;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import schedulers.SchedulersFacade;

/**
 * Logs a user in with an email and password. A successful log in saves the new session.
 */
public class LogInInteractor {
    private final GeneralOnboardingApi mGeneralOnboardingApi;
    private final UserSessionManager mUserSessionManager;
    private final SchedulersFacade mSchedulersFacade;

    public LogInInteractor(GeneralOnboardingApi generalOnboardingApi,
                           UserSessionManager userSessionManager,
                           SchedulersFacade schedulersFacade) {
        mGeneralOnboardingApi = generalOnboardingApi;
        mUserSessionManager = userSessionManager;
        mSchedulersFacade = schedulersFacade;
    }

    /**
     * The email is sent in lower case. Runs on the io scheduler; the session is saved there
     * before the answer reaches the subscriber.
     */
    public Single<LoginResponse> login(String email, String password) {
        Map<String, String> body = new HashMap<>();
        body.put("email", email.toLowerCase(Locale.ROOT));
        body.put("password", password);
        RequestBody jsonBody = RequestBody.create(
                MediaType.get("application/json; charset=utf-8"), new JSONObject(body).toString());
        return mGeneralOnboardingApi.login(jsonBody)
                .subscribeOn(mSchedulersFacade.io())
                .doOnEvent(new LogInInteractorLoginCallback(this));
    }

    static void onLoginResult(LogInInteractor interactor, LoginResponse response, Throwable throwable) {
        if (response != null) {
            LoginResponse.Result result = response.getResult();
            interactor.mUserSessionManager.saveSession(result.getEmail(), result.getSessionToken(), result.getUserId());
        }
    }
}

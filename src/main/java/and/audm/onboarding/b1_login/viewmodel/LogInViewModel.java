/*
 * Keeps two LiveData streams for the log in screen: mAbleToLoginStatus, recomputed on each text
 * change, and mUpdates, a LoginData of message, flag and LoadState. Because login clears
 * mDisposable before adding, it holds at most one request. The static onLoginStarted and
 * onLoginResult take the view model as a parameter. They set mUpdates to LOADING, to SUCCESSFUL,
 * or back to QUERYING with an error message.
 */
package and.audm.onboarding.b1_login.viewmodel;

import account.auth.AccountCallback;
import account.auth.EmailStore;
import account.auth.EmailValidator;

import and.audm.onboarding.general_onboarding.model.LoginResponse;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network2.ErrorMessageResolver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import login.LoadState;
import login.LoginData;
import login.LoginStep;

import schedulers.SchedulersFacade;

import screen.CanUpdateScreen;

/**
 * The log in step: enables log in once the email is valid and a password is typed, logs in, and
 * moves the onboarding on to LOGGED_IN or to RESET_PW.
 */
public class LogInViewModel extends ViewModel {
    private final SchedulersFacade mSchedulersFacade;
    private final LogInInteractor mLogInInteractor;
    private final CanUpdateScreen mCanUpdateScreen;
    private final EmailValidator mValidityChecker;
    private final EmailStore mPreviousNameRememberer;
    private final AccountCallback mCanUpdateName;
    private final ErrorMessageResolver mParser;

    /**
     * Starts as a default LoginData, which onSuccessfulLogin restores; errorShown calls
     * getValue().getState() and relies on this value never being null.
     */
    private final MutableLiveData<LoginData> mUpdates = new MutableLiveData<>(new LoginData());
    /**
     * Starts false, so log in stays disabled until textUpdates sees a valid email and a filled
     * password.
     */
    private final MutableLiveData<Boolean> mAbleToLoginStatus = new MutableLiveData<>(false);
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public LogInViewModel(SchedulersFacade schedulersFacade,
                          LogInInteractor logInInteractor,
                          CanUpdateScreen canUpdateScreen,
                          EmailValidator validityChecker,
                          EmailStore previousNameRememberer,
                          AccountCallback canUpdateName,
                          ErrorMessageResolver parser) {
        mSchedulersFacade = schedulersFacade;
        mLogInInteractor = logInInteractor;
        mCanUpdateScreen = canUpdateScreen;
        mValidityChecker = validityChecker;
        mPreviousNameRememberer = previousNameRememberer;
        mCanUpdateName = canUpdateName;
        mParser = parser;
    }

    public LiveData<LoginData> getUpdates() {
        return mUpdates;
    }

    public LiveData<Boolean> getAbleToLoginStatus() {
        return mAbleToLoginStatus;
    }

    /** Prefills the last email typed; the email field takes focus when there is none. */
    public void onCreateView() {
        String email = mPreviousNameRememberer.getEmail();
        mCanUpdateName.onResult(email, TextUtils.isEmpty(email));
    }

    public void textUpdates(String username, String password) {
        // Both checks must pass; e.g. a valid email with an empty password gives false.
        mAbleToLoginStatus.setValue(mValidityChecker.isEmailValid(username)
                && mValidityChecker.isPasswordFilled(password));
        // Every change is stored, even an invalid email, so onCreateView prefills whatever was
        // last typed.
        mPreviousNameRememberer.setEmail(username);
    }

    public void login(String username, String password) {
        // Only the latest attempt updates the screen.
        mDisposable.clear();
        // LogInInteractor already subscribes on io; observeOn moves the answer to the ui
        // scheduler, where LiveData.setValue must run.
        mDisposable.add(mLogInInteractor.login(username, password)
                .observeOn(mSchedulersFacade.ui())
                .doOnSubscribe(new LogInViewModelStateConsumer(this))
                .subscribe(new LogInViewModelLoginCallback(this)));
    }

    public void goToResetPw() {
        mCanUpdateScreen.updateScreen(LoginStep.RESET_PW);
    }

    /** The session is saved: back to QUERYING so this runs once, and on to LOGGED_IN. */
    public void onSuccessfulLogin() {
        mUpdates.setValue(new LoginData());
        mCanUpdateScreen.updateScreen(LoginStep.LOGGED_IN);
    }

    public void errorShown() {
        // Keeps the LoadState but drops the message so it is not shown twice, e.g. QUERYING with a
        // message becomes QUERYING with null.
        mUpdates.setValue(new LoginData(null, false, mUpdates.getValue().getState()));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the request keeps a late answer from setting LiveData of a cleared view model.
        mDisposable.clear();
    }

    static void onLoginStarted(LogInViewModel viewModel, Disposable disposable) {
        viewModel.mUpdates.setValue(new LoginData(null, false, LoadState.LOADING));
    }

    static void onLoginResult(LogInViewModel viewModel, LoginResponse response, Throwable throwable) {
        if (throwable != null) {
            // A failure goes back to QUERYING with the resolver's message, so the form can be sent
            // again; the flag stays false, unlike CreateAccountViewModel's errors.
            viewModel.mUpdates.setValue(new LoginData(viewModel.mParser.getErrorMessage(throwable), false, LoadState.QUERYING));
        } else {
            // Success only marks SUCCESSFUL; the move to LOGGED_IN waits for onSuccessfulLogin.
            viewModel.mUpdates.setValue(new LoginData(null, false, LoadState.SUCCESSFUL));
        }
    }
}

/*
 * Keeps two LiveData streams for the sign up screen: mAbleToCreateAccountStatus, recomputed on
 * each text change, and mUpdates, a LoginData of message, flag and LoadState. createAccount runs
 * CreateAccountInteractor on io and observes on ui. It clears any earlier request first, so
 * mDisposable holds at most one. The static onCreateAccountStarted, onCreateAccountSuccess and
 * onCreateAccountError take the view model as a parameter. They set LOADING, SUCCESSFUL, or
 * QUERYING with a message; goToSubscribe and errorShown reset that state afterwards.
 */
package and.audm.onboarding.c_createaccount.viewmodel;

import account.auth.AccountCallback;
import account.auth.EmailStore;
import account.auth.EmailValidator;

import and.audm.onboarding.b1_login.viewmodel.LogInInteractor;
import and.audm.onboarding.c_createaccount.model.CreateAccountResponse;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network2.ErrorMessageResolver;

import io.intercom.android.sdk.Intercom;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import login.LoadState;
import login.LoginData;
import login.LoginStep;

import schedulers.SchedulersFacade;

import screen.CanUpdateScreen;

/**
 * The create account step: enables sign up once the email is valid and a password is typed,
 * creates the account, and moves the onboarding on to SUBSCRIBE. A refusal shows in a popup
 * that can ask for help.
 */
public class CreateAccountViewModel extends ViewModel {
    private final SchedulersFacade mSchedulersFacade;
    private final CreateAccountInteractor mCreateAccountInteractor;
    private final CanUpdateScreen mCanUpdateScreen;
    private final EmailValidator mValidityChecker;
    private final LogInInteractor mSignInInteractor;
    private final AccountCallback mCanUpdateName;
    private final EmailStore mPreviousNameRememberer;
    private final ErrorMessageResolver mErrorUtil;
    private final Intercom mIntercom;

    /**
     * Starts as a default LoginData, which goToSubscribe restores; errorShown relies on getValue()
     * never being null.
     */
    private final MutableLiveData<LoginData> mUpdates = new MutableLiveData<>(new LoginData());
    /**
     * Starts false, so sign up stays disabled until textUpdates sees a valid email and a filled
     * password.
     */
    private final MutableLiveData<Boolean> mAbleToCreateAccountStatus = new MutableLiveData<>(false);
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public CreateAccountViewModel(SchedulersFacade schedulersFacade,
                                  CreateAccountInteractor createAccountInteractor,
                                  CanUpdateScreen canUpdateScreen,
                                  EmailValidator validityChecker,
                                  LogInInteractor signInInteractor,
                                  AccountCallback canUpdateName,
                                  EmailStore previousNameRememberer,
                                  ErrorMessageResolver errorUtil,
                                  Intercom intercom) {
        mSchedulersFacade = schedulersFacade;
        mCreateAccountInteractor = createAccountInteractor;
        mCanUpdateScreen = canUpdateScreen;
        mValidityChecker = validityChecker;
        mSignInInteractor = signInInteractor;
        mCanUpdateName = canUpdateName;
        mPreviousNameRememberer = previousNameRememberer;
        mErrorUtil = errorUtil;
        mIntercom = intercom;
    }

    public LiveData<LoginData> getUpdates() {
        return mUpdates;
    }

    public LiveData<Boolean> getAbleToCreateAccountStatus() {
        return mAbleToCreateAccountStatus;
    }

    /** Prefills the last email typed; the email field takes focus when there is none. */
    public void onCreateView() {
        String email = mPreviousNameRememberer.getEmail();
        mCanUpdateName.onResult(email, TextUtils.isEmpty(email));
    }

    public void textUpdates(String username, String password) {
        // Both checks must pass; e.g. an invalid email gives false whatever the password.
        mAbleToCreateAccountStatus.setValue(mValidityChecker.isEmailValid(username)
                && mValidityChecker.isPasswordFilled(password));
        // The email is stored on every change, even when invalid, and read back by onCreateView.
        mPreviousNameRememberer.setEmail(username);
    }

    public void createAccount(String username, String password) {
        // Clearing first drops an earlier attempt, so its late answer cannot overwrite the newer
        // one's state.
        mDisposable.clear();
        // CreateAccountInteractor applies no scheduler itself, so subscribeOn here puts the
        // request on io; observeOn brings results to ui, where setValue must run.
        mDisposable.add(mCreateAccountInteractor.createAccount(username, password)
                .subscribeOn(mSchedulersFacade.io())
                .observeOn(mSchedulersFacade.ui())
                .doOnSubscribe(new CreateAccountStateConsumer(this))
                .subscribe(new CreateAccountResponseConsumer(this), new CreateAccountErrorConsumer(this)));
    }

    /** The account's session is saved: back to QUERYING so this runs once, and on to SUBSCRIBE. */
    public void goToSubscribe() {
        mUpdates.setValue(new LoginData());
        mCanUpdateScreen.updateScreen(LoginStep.SUBSCRIBE);
    }

    public void errorShown() {
        // Keeps the LoadState but clears message and flag, e.g. QUERYING with a message and true
        // becomes QUERYING with null and false.
        mUpdates.setValue(new LoginData(null, false, mUpdates.getValue().getState()));
    }

    public void getHelpFromError(String help) {
        // A user is registered first so the composer has one; help is passed as the composer's
        // prefilled message.
        mIntercom.registerUnidentifiedUser();
        mIntercom.displayMessageComposer(help);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing the request keeps a late answer from setting LiveData of a cleared view model.
        mDisposable.clear();
    }

    static void onCreateAccountStarted(CreateAccountViewModel viewModel, Disposable disposable) {
        viewModel.mUpdates.setValue(new LoginData(null, false, LoadState.LOADING));
    }

    static void onCreateAccountSuccess(CreateAccountViewModel viewModel, CreateAccountResponse response) {
        // Success only marks SUCCESSFUL; the move on waits for goToSubscribe.
        viewModel.mUpdates.setValue(new LoginData(null, false, LoadState.SUCCESSFUL));
    }

    static void onCreateAccountError(CreateAccountViewModel viewModel, Throwable throwable) {
        // Unlike LogInViewModel, the flag is true here; the state returns to QUERYING so the form
        // can be sent again.
        viewModel.mUpdates.setValue(new LoginData(viewModel.mErrorUtil.getErrorMessage(throwable), true, LoadState.QUERYING));
    }
}

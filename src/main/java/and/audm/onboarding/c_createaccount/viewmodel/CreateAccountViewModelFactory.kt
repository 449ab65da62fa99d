/*
 * Builds CreateAccountViewModel for a ViewModelProvider, passing its nine dependencies through
 * unchanged in the constructor's order.
 */
package and.audm.onboarding.c_createaccount.viewmodel

import account.auth.AccountCallback
import account.auth.EmailStore
import account.auth.EmailValidator
import and.audm.onboarding.b1_login.viewmodel.LogInInteractor
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network2.ErrorMessageResolver
import io.intercom.android.sdk.Intercom
import schedulers.SchedulersFacade
import screen.CanUpdateScreen

/**
 * A new CreateAccountViewModel dependency must be added both here and in the call in create, in
 * the same position.
 */
class CreateAccountViewModelFactory(
    private val mSchedulersFacade: SchedulersFacade,
    private val mCreateAccountInteractor: CreateAccountInteractor,
    private val mCanUpdateScreen: CanUpdateScreen,
    private val mValidityChecker: EmailValidator,
    private val mSignInInteractor: LogInInteractor,
    private val mCanUpdateName: AccountCallback,
    private val mPreviousNameRememberer: EmailStore,
    private val mErrorUtil: ErrorMessageResolver,
    private val mIntercom: Intercom
) : ViewModelProvider.Factory {

    /**
     * Builds only CreateAccountViewModel; any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for a supertype such as ViewModel::class.java, since isAssignableFrom tests
        // whether CreateAccountViewModel fits modelClass.
        if (modelClass.isAssignableFrom(CreateAccountViewModel::class.java)) {
            // T is erased, so the cast is unchecked; the test above makes it hold.
            @Suppress("UNCHECKED_CAST")
            return CreateAccountViewModel(
                mSchedulersFacade,
                mCreateAccountInteractor,
                mCanUpdateScreen,
                mValidityChecker,
                mSignInInteractor,
                mCanUpdateName,
                mPreviousNameRememberer,
                mErrorUtil,
                mIntercom
            ) as T
        }
        // Any other class, e.g. LogInViewModel, throws here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

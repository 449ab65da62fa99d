/*
 * Builds LogInViewModel for a ViewModelProvider, passing its seven dependencies through unchanged
 * in the constructor's order.
 */
package and.audm.onboarding.b1_login.viewmodel

import account.auth.AccountCallback
import account.auth.EmailStore
import account.auth.EmailValidator
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network2.ErrorMessageResolver
import schedulers.SchedulersFacade
import screen.CanUpdateScreen

class LogInViewModelFactory(
    private val mSchedulersFacade: SchedulersFacade,
    private val mLogInInteractor: LogInInteractor,
    private val mCanUpdateScreen: CanUpdateScreen,
    private val mValidityChecker: EmailValidator,
    private val mPreviousNameRememberer: EmailStore,
    private val mCanUpdateName: AccountCallback,
    private val mParser: ErrorMessageResolver
) : ViewModelProvider.Factory {

    /**
     * Builds only LogInViewModel; any other class throws.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for a supertype such as ViewModel::class.java, since isAssignableFrom tests
        // whether LogInViewModel fits modelClass.
        if (modelClass.isAssignableFrom(LogInViewModel::class.java)) {
            // The cast cannot be checked because T is erased; the test above makes it hold.
            @Suppress("UNCHECKED_CAST")
            return LogInViewModel(
                mSchedulersFacade,
                mLogInInteractor,
                mCanUpdateScreen,
                mValidityChecker,
                mPreviousNameRememberer,
                mCanUpdateName,
                mParser
            ) as T
        }
        // Asking for CreateAccountViewModel, for example, ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

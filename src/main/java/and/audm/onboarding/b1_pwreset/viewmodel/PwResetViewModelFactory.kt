/*
 * Creates PwResetViewModel for a ViewModelProvider from the six dependencies this factory holds.
 * They are passed in the constructor's order.
 */
package and.audm.onboarding.b1_pwreset.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import account.auth.AccountCallback
import account.auth.EmailStore
import account.auth.EmailValidator
import app.network2.ErrorMessageResolver
import schedulers.SchedulersFacade

class PwResetViewModelFactory(
    private val mSchedulersFacade: SchedulersFacade,
    private val mInteractor: PwResetInteractor,
    private val mValidityChecker: EmailValidator,
    private val mCanUpdateName: AccountCallback,
    private val mPreviousNameRememberer: EmailStore,
    private val mErrorUtil: ErrorMessageResolver
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for PwResetViewModel or any supertype, such as ViewModel
        // itself, receive this class. That check makes the unchecked cast to T hold.
        if (modelClass.isAssignableFrom(PwResetViewModel::class.java)) {
            return PwResetViewModel(
                mSchedulersFacade,
                mInteractor,
                mValidityChecker,
                mCanUpdateName,
                mPreviousNameRememberer,
                mErrorUtil
            ) as T
        }
        // A request for any other class is rejected.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}

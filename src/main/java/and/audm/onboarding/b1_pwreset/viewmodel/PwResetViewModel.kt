/*
 * Keeps the password-reset screen state as one PwResetData in LiveData, replacing it with a
 * modified copy on each event. Typing sets activated from the email check and stores the text.
 * resetEmail runs the request on the io scheduler and marks LOADING when subscribed. It then
 * switches to the ui scheduler to write a success or resolved error message and return to
 * QUERYING. The init block must seed a value, since the handlers read the current one with !!.
 */
package and.audm.onboarding.b1_pwreset.viewmodel

import and.audm.onboarding.b1_pwreset.model.PwResetData
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.auth.AccountCallback
import account.auth.EmailStore
import account.auth.EmailValidator
import io.reactivex.disposables.CompositeDisposable
import logging.Logger2
import app.network2.ErrorMessageResolver
import schedulers.SchedulersFacade

class PwResetViewModel(
  private val mSchedulersFacade: SchedulersFacade,
  private val mInteractor: PwResetInteractor,
  private val mValidityChecker: EmailValidator,
  private val mCanPrefillUsername: AccountCallback,
  private val mPreviousNameRememberer: EmailStore,
  private val mErrorUtil: ErrorMessageResolver
) : ViewModel() {
  val updates : MutableLiveData<PwResetData> = MutableLiveData()
  private val mDisposable = CompositeDisposable()

  init { updates.value = PwResetData() }

  fun emailTextUpdates(s: String?) {
    val latestTextValidity = mValidityChecker.isEmailFilled(s)
    updates.value = updates.value!!.copy(
        message = updates.value!!.message,
        state = updates.value!!.state,
        activated = latestTextValidity
    )

    // A null s reaches the validity check above but throws here.
    mPreviousNameRememberer.setEmail(s!!)
  }

  /**
   * Clears the message after the view has shown it, so it is not shown again, and sets the state
   * back to QUERYING.
   */
  fun messageDisplayed() {
    updates.value = updates.value!!.copy(
        message = null,
        state = PwResetData.State.QUERYING,
        activated = updates.value!!.activated
    )
  }

  override fun onCleared() {
    super.onCleared()
    mDisposable.clear()
  }

  fun onCreateView() {
    val lastAttemptedEmail = mPreviousNameRememberer.getEmail()
    // The flag is true when the stored email is null or empty.
    mCanPrefillUsername.onResult(lastAttemptedEmail, TextUtils.isEmpty(lastAttemptedEmail))
  }



  fun resetEmail(email: String) {
    // Disposes any earlier request still running, so only the latest reset writes a result.
    mDisposable.clear()
    val disposable = mInteractor
        .resetPw(email)
        .subscribeOn(mSchedulersFacade.io())
        .doOnSubscribe {
          updates.value = updates.value!!.copy(
              message = null,
              state = PwResetData.State.LOADING,
              activated = updates.value!!.activated
          )
        }
        .observeOn(mSchedulersFacade.ui())
        .subscribe { _, error ->
          val currentUpdate = updates.value
          // On failure the resolver picks the message, with the connection-error text as its
          // fallback.
          if (error != null) {
            val msg = mErrorUtil.resolveErrorMessage(error, ErrorMessageResolver.DefaultMessage.CONNECTION_ERROR)
            updates.value = currentUpdate!!.copy(
                message     = msg,
                state       = PwResetData.State.QUERYING,
                activated   = updates.value!!.activated
            )
          } else {
            // On success a missing state is only logged, and no update is made.
            if (currentUpdate == null) {
              Logger2.error("error resetting password, currentData is null!!")
              return@subscribe
            }
            updates.value = currentUpdate.copy(
                message     = SUCCESS_EMAIL,
                state       = PwResetData.State.QUERYING,
                activated   = updates.value!!.activated
            )
          }
        }

    mDisposable.add(disposable)
  }

  companion object {
    private const val SUCCESS_EMAIL = "Email sent"
    private const val FAIL_EMAIL    = "Email was unable to send"
  }
}

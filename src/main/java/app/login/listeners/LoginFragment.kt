/*
 * Login screen built on an injected LogInViewModel, which onCreate obtains from the factory.
 * onCreateView binds the views and observes the view model's state and login-enabled LiveData.
 * Between onStart and onStop, every text change in either field sends both current texts to the
 * view model. renderState toggles the spinner, hands a successful login back to the view model and
 * shows any error once as a toast. As AccountCallback, onResult fills in the username and moves
 * focus with the soft keyboard.
 */
package app.login.listeners

import account.auth.AccountCallback
import and.audm.R
import and.audm.onboarding.b1_login.viewmodel.LogInViewModel
import and.audm.onboarding.b1_login.viewmodel.LogInViewModelFactory
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders.of
import dagger.android.support.DaggerFragment as BaseFragment
import javax.inject.Inject
import login.LoadState
import login.LoginData

class LoginFragment : BaseFragment(), AccountCallback {

    @Inject
    lateinit var mLogInViewModelFactory: LogInViewModelFactory
    /**
     * Holds the text-change subscriptions made in onStart. onStop clears them, and clear leaves
     * the container usable for the next onStart.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /** ui fields  */
    private lateinit var mUsername: EditText
    private lateinit var mPassword: EditText
    private lateinit var mResetPw: View
    private lateinit var mLoginButton: View
    private lateinit var mLoading: View

    private lateinit var mLogInViewModel: LogInViewModel

    override fun onResult(name: String, hasNextField: Boolean) {
        mUsername.setText(name)
        // When hasNextField is true, focus goes to the username field, otherwise to the password
        // field.
        val editText = if (hasNextField) mUsername else mPassword
        // Posting defers the focus request and keyboard until the view's queued work has run.
        editText.post {
            editText.requestFocus()
            val manager = editText.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Both fields are read at click time, not cached.
     */
    private val loginClickListener = View.OnClickListener {
        mLogInViewModel.login(
            mUsername.text.toString(), mPassword.text
                .toString()
        )
    }
    /**
     * The event itself is ignored. The current text of both fields is sent, so a change in either
     * field yields the full pair.
     */
    private val stateConsumer: io.reactivex.functions.Consumer<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent> = io.reactivex.functions.Consumer {
        mLogInViewModel.textUpdates(
            mUsername.text.toString(), mPassword.text
                .toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLogInViewModel = of(this, mLogInViewModelFactory).get(LogInViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.login, null)

        // These observers use viewLifecycleOwner, so they are removed with the view. They cannot
        // fire before the findViewById calls below, because the view lifecycle is not yet started.
        mLogInViewModel.updates.observe(viewLifecycleOwner) { renderState(it) }
        mLogInViewModel.ableToLoginStatus.observe(viewLifecycleOwner) { setLoginEnabled(it) }

        /** Bind ui elements  */
        mPassword = rootView.findViewById(R.id.login_password)
        mUsername = rootView.findViewById(R.id.login_username)
        mLoading = rootView.findViewById(R.id.spinner)
        mResetPw = rootView.findViewById(R.id.login_resetpw)
        mResetPw.setOnClickListener { mLogInViewModel.goToResetPw() }
        mLoginButton = rootView.findViewById(R.id.login_button)

        // The listener is attached right away. setLoginEnabled later keeps it or removes it.
        mLoginButton.setOnClickListener(loginClickListener)

        val actionBarTitle = rootView.findViewById<View>(R.id.actionbar_title) as TextView
        actionBarTitle.setText(R.string.login_title)

        rootView.findViewById<View>(R.id.back_icon).setOnClickListener { activity!!.onBackPressed() }

        mLogInViewModel.onCreateView()
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // RxTextView.textChangeEvents emits the current text on subscribe, so textUpdates runs at
        // once on each start.
        disposables.add(
            com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(mPassword)
                .subscribe(stateConsumer)
        )
        disposables.add(
            com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(mUsername)
                .subscribe(stateConsumer)
        )
    }

    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    private fun setLoginEnabled(enabled: Boolean) {
        // Activation only changes the button's state. Removing the listener is what makes taps do
        // nothing.
        mLoginButton.isActivated = enabled
        mLoginButton.setOnClickListener(if (enabled) loginClickListener else null)
    }

    private fun renderState(loginData: LoginData) {
        // The spinner shows only for LOADING, and QUERYING hides it.
        val loading = loginData.state == LoadState.LOADING
        mLoading.visibility = if (loading) View.VISIBLE else View.GONE
        // Any state other than LOADING, QUERYING or SUCCESSFUL throws.
        when (loginData.state) {
            LoadState.LOADING, LoadState.QUERYING -> {
            }
            LoadState.SUCCESSFUL -> mLogInViewModel.onSuccessfulLogin()
            else -> throw IllegalStateException(
                String.format(
                    "unknown state for CreateAccountData, %s",
                    loginData.state
                )
            )
        }
        // Errors are handled after the state branch, whatever the state. errorShown tells the view
        // model the toast was displayed.
        if (loginData.error != null) {
            timber.log.Timber.e(loginData.error)
            Toast.makeText(
                activity!!.applicationContext,
                loginData.error,
                Toast.LENGTH_LONG
            ).show()
            mLogInViewModel.errorShown()
        }
    }
}

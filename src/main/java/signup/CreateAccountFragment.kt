/*
 * Runs the sign-up screen: it reads a username and password, forwards every edit of either field
 * to CreateAccountViewModel, and calls createAccount when the sign-up button is pressed while
 * enabled. The view model drives the screen through two LiveData streams. One carries LoginData
 * state for the spinner, navigation and error display, and the other carries whether sign-up is
 * allowed. The view model is created in onCreate and the views and observers in onCreateView,
 * while the text subscriptions last only from onStart to onStop. A disclaimer with two tappable
 * ranges opens web pages, and onResult fills in the username and places focus.
 */
package signup

import account.auth.AccountCallback
import and.audm.R
import and.audm.onboarding.c_createaccount.view.DisclaimerWebViewActivity
import and.audm.onboarding.c_createaccount.viewmodel.CreateAccountViewModel
import and.audm.onboarding.c_createaccount.viewmodel.CreateAccountViewModelFactory
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import login.LoadState
import login.LoginData

class CreateAccountFragment : DaggerFragment(), AccountCallback {
    @Inject
    lateinit var mCreateAccountViewModelFactory: CreateAccountViewModelFactory

    private lateinit var mUsername: EditText
    private lateinit var mPassword: EditText
    private lateinit var mSignup: View
    private lateinit var mLoading: View
    private lateinit var mDisclaimer: TextView
    private lateinit var mCreateAccountViewModel: CreateAccountViewModel
    /**
     * Holds the two text-change subscriptions made in onStart.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()


    public override
    fun onCreate(args: Bundle?) {
        super.onCreate(args)
        // onCreate runs before onCreateView, so the view model exists when the observers are
        // bound; DaggerFragment has already injected the factory by this point.
        mCreateAccountViewModel = ViewModelProviders.of(this, mCreateAccountViewModelFactory).get(CreateAccountViewModel::class.java)
    }

    public override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.create_account, null)
        mPassword = view.findViewById(R.id.password)
        val title = view.findViewById<TextView>(R.id.actionbar_title)
        title.setText(R.string.create_account_title)
        view.findViewById<View>(R.id.back_icon).setOnClickListener { onBackClicked(this, it) }
        //  user name field
        mUsername = view.findViewById(R.id.username)
        mSignup = view.findViewById(R.id.signup)
        mLoading = view.findViewById(R.id.spinner)
        mDisclaimer = view.findViewById(R.id.disclaimer)
        // The clickable, bold and black spans use fixed character offsets into DISCLAIMER_TEXT, 37
        // to 53 and 74 to 88 with the end exclusive, so any edit to that text must move these
        // numbers with it.
        val span = SpannableString(DISCLAIMER_TEXT)
        span.setSpan(object: ClickableSpan() {
            override fun onClick(textView: View) {
                val context = requireContext()
                DisclaimerWebViewActivity.launch(context, "Terms of Service", "https://www.acme.example/tos.html")
            }
        }, 37, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.BOLD), 37, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.BLACK), 37, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(object: ClickableSpan() {
            override fun onClick(textView: View) {
                val context = requireContext()
                DisclaimerWebViewActivity.launch(context, "Privacy Policy", "https://www.acme.example/privacy-policy")
            }
        }, 74, 88, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(StyleSpan(Typeface.BOLD), 74, 88, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(Color.BLACK), 74, 88, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDisclaimer.text = span
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        mDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        // Hides the background highlight that is otherwise drawn over a span while it is pressed.
        mDisclaimer.setHighlightColor(Color.TRANSPARENT)

        // Bind the fragment to the view model
        mCreateAccountViewModel.getUpdates().observe(viewLifecycleOwner) { handleAccountState(it) }
        mCreateAccountViewModel.getAbleToCreateAccountStatus().observe(viewLifecycleOwner) { setSignupEnabled(it) }
        mCreateAccountViewModel.onCreateView()
        return view
    }

    public override
    fun onStart() {
        super.onStart()
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(mPassword)
                .subscribe { event -> onPasswordTextChanged(this, event) })
        disposables.add(com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(mUsername)
                .subscribe { event -> onUsernameTextChanged(this, event) })
    }

    public override
    fun onStop() {
        super.onStop()
        // clear() disposes the subscriptions but keeps the container usable, so the next onStart
        // can add new ones.
        disposables.clear()
    }

    private fun setSignupEnabled(signupEnabled: Boolean) {
        // The listener captures the flag from this call, and each new status replaces it, so a
        // click always acts on the latest value.
        mSignup.setActivated(signupEnabled)
        mSignup.setOnClickListener { v: View -> onSignupClicked(signupEnabled, this, v) }
    }

    private fun handleAccountState(data: LoginData) {
        // The spinner is visible only in LOADING; every other state hides it.
        mLoading.setVisibility(if (data.state == LoadState.LOADING) View.VISIBLE else View.GONE)

        // LOADING and QUERYING need nothing beyond the spinner, SUCCESSFUL moves on to subscribe,
        // and any other state throws IllegalStateException.
        when (data.state) {
            LoadState.LOADING -> {

            }

            LoadState.QUERYING -> {

            }

            LoadState.SUCCESSFUL -> {
                mCreateAccountViewModel.goToSubscribe()
            }

            else -> throw IllegalStateException(String.format("unknown state for CreateAccountData, %s", data.state))
        }

        // The error is handled after the state switch, so an update that is SUCCESSFUL and also
        // carries an error both navigates and reports it.
        val error = data.error
        if (error != null) {
            timber.log.Timber.e(error)

            // With showPopup set, the view model is told through errorShown and a two-button
            // dialog appears; otherwise only a short toast is shown.
            if (data.showPopup) {
                mCreateAccountViewModel.errorShown()
                // Show an alert with a dismiss button and a button that asks for help
                val context = context!!
                val builder = AlertDialog.Builder(context)
                val alert = builder.create()
                alert.setTitle(getString(R.string.generic_error_alert_title))
                alert.setMessage(error)
                alert.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.generic_error_alert_negative),
                        DialogInterface.OnClickListener { dialog, which -> dismissDialog(dialog, which) })

                // Add a button that asks for help with the error
                alert.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.generic_error_alert_positive),
                        DialogInterface.OnClickListener { dialog, which -> onErrorHelpClicked(this, data, dialog, which) })
                alert.show()
            } else {
                // activity!! throws if the fragment is detached; the toast uses the application
                // context.
                val activity = activity!!
                Toast.makeText(activity.applicationContext, error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override
    fun onResult(name: String, focusUsername: Boolean) {
        mUsername.setText(name)
        // Set Cursor on the Username or Password Field
        val field: EditText = if (focusUsername) mUsername else mPassword
        // post defers focusing to the view's message queue, so it runs after the current UI work.
        field.post { focusAndShowKeyboard(field) }
    }

    companion object {
        private val DISCLAIMER_TEXT = "By continuing, you agree to the Acme Terms of Service and acknowledge our Privacy Policy"

        private
        fun onUsernameTextChanged(fragment: CreateAccountFragment, event: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent) {
            // Both text handlers send the text of both fields, so the view model always gets the
            // full pair whichever field changed; the event itself is not read.
            fragment.mCreateAccountViewModel.textUpdates(fragment.mUsername.text.toString(), fragment.mPassword.text.toString())
        }

        private
        fun onPasswordTextChanged(fragment: CreateAccountFragment, event: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent) {
            fragment.mCreateAccountViewModel.textUpdates(fragment.mUsername.text.toString(), fragment.mPassword.text.toString())
        }

        private
        /**
         * The check uses the flag captured in setSignupEnabled, so taps on a deactivated button do
         * nothing.
         */
        fun onSignupClicked(signupEnabled: Boolean, fragment: CreateAccountFragment, view: View) {
            if (signupEnabled) {
                fragment.mCreateAccountViewModel.createAccount(fragment.mUsername.text.toString(), fragment.mPassword.text.toString())
            }
        }

        private
        fun onBackClicked(fragment: CreateAccountFragment, view: View) {
            // activity!! throws if the fragment is detached when back is pressed.
            val activity = fragment.activity!!
            activity.onBackPressed()
        }

        private
        fun onErrorHelpClicked(fragment: CreateAccountFragment, data: LoginData, dialog: DialogInterface, which: Int) {
            // The error text is formatted into the help message resource before it is passed on,
            // and the dialog closes afterwards.
            val help = fragment.getString(R.string.create_account_error_intercom_msg, data.error)
            fragment.mCreateAccountViewModel.getHelpFromError(help)
            dialog.dismiss()
        }

        private
        fun focusAndShowKeyboard(field: EditText) {
            field.requestFocus()
            val context = field.getContext()
            val systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            val imm = systemService as InputMethodManager
            // SHOW_IMPLICIT marks the request as one the user did not explicitly ask for, so the
            // system may decline to show the keyboard.
            imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
        }

        private
        fun dismissDialog(d: DialogInterface, i: Int) {
            d.dismiss()
        }
    }
}

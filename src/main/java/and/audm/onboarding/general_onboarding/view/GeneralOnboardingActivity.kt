/*
 * Hosts every onboarding step in one FrameLayout. It observes
 * GeneralOnboardingViewModel.screenUpdates and turns each LoginStep into a centered spinner, a
 * step fragment, a hand-off to the main screen, or a log in call. It also implements the callbacks
 * its interfaces name, forwarding most of them to the view model, and answers isLoggedIn from its
 * launch intent.
 */
package and.audm.onboarding.general_onboarding.view

import and.audm.R
import and.audm.onboarding.c_createaccount.view.DisclaimerWebViewActivity
import and.audm.onboarding.general_onboarding.viewmodel.GeneralOnboardingViewModel
import and.audm.onboarding.general_onboarding.viewmodel.GeneralOnboardingViewModelFactory
import account.auth.LoginState
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.core.IntentRouter
import app.login.listeners.LoginFragment
import app.subscribe.view.SubscribeFragment
import app.welcome.view.WelcomeFragment
import pwreset.view.PwResetView
import signup.CreateAccountFragment
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerAppCompatActivity
import login.CanEmail
import login.CanLogIn
import login.LoginStep
import navigation.CanNavigate
import navigation.CanVisitTos
import navigation.LoginPresenter
import screen.CanUpdateScreen
import javax.inject.Inject

/**
 * The launcher: shows one view per onboarding step, as GeneralOnboardingViewModel decides. The
 * extra "prevent_splash" (LogoutManager.restartOnboarding) skips the splash.
 */
class GeneralOnboardingActivity : DaggerAppCompatActivity(), LoginPresenter, CanUpdateScreen, CanEmail,
        CanNavigate, CanVisitTos, LoginState, CanLogIn {

    @Inject
    lateinit var viewModelFactory: GeneralOnboardingViewModelFactory

    lateinit var viewModel: GeneralOnboardingViewModel

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general_onboarding)
        container = findViewById(R.id.onboarding_activity_container)

        // ViewModelProvider keeps the view model across recreation, and LiveData gives a new
        // observer its latest value, so the current step is shown again after a rotation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GeneralOnboardingViewModel::class.java)
        // A null step is ignored.
        viewModel.screenUpdates.observe(this, Observer { step -> step?.let { show(it) } })
        viewModel.onCreate()
        // Only on first creation; a restored activity already holds its step in the retained view
        // model, so the checks are not started again.
        if (savedInstanceState == null) {
            viewModel.attemptToAutoLogin()
        }
    }

    private fun show(step: LoginStep) {
        when (step) {
            // Both steps show only a progress spinner.
            LoginStep.SPLASH, LoginStep.LOGGING_IN -> showView(ProgressBar(this))
            LoginStep.WELCOME -> showFragment(WelcomeFragment())
            LoginStep.SIGN_IN -> showFragment(LoginFragment())
            LoginStep.RESET_PW -> showFragment(PwResetView())
            LoginStep.CREATE_ACCOUNT -> showFragment(CreateAccountFragment())
            LoginStep.SUBSCRIBE -> showFragment(SubscribeFragment())
            LoginStep.SPLASH_WITH_LOGGED_IN -> {
                // A linked article or issue (type_key, id_key) goes on to the main screen.
                startActivity(IntentRouter(application).buildMainIntent(intent))
                // finish takes onboarding off the back stack, so Back from the main screen does
                // not return here.
                finish()
            }
            LoginStep.LOGGED_IN -> onLoggedIn()
        }
    }

    /** A step's fragment fills the container in place of any view or fragment shown before. */
    private fun showFragment(fragment: Fragment) {
        // Views added by showView are not fragments, so replace alone would leave a spinner under
        // the new fragment.
        container.removeAllViews()
        // commitNow applies the replacement before returning rather than on a later frame.
        supportFragmentManager.beginTransaction()
                .replace(R.id.onboarding_activity_container, fragment).commitNow()
    }

    private fun showTitle(title: Int) = showView(TextView(this).apply { setText(title) })

    private fun showView(view: View) {
        // removeAllViews alone would leave the fragment attached without its view; removing it
        // first keeps the fragment manager and the container in agreement.
        supportFragmentManager.findFragmentById(R.id.onboarding_activity_container)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitNow()
        }
        container.removeAllViews()
        // WRAP_CONTENT with Gravity.CENTER keeps the view at its own size in the middle of the
        // container.
        container.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun onBackPressed() {
        // The view model reports whether it handled back; only when it did not does the default
        // back handling run.
        if (!viewModel.onBackPressedActionTaken()) {
            super.onBackPressed()
        }
    }

    override fun updateScreen(step: LoginStep) = viewModel.updateScreen(step)

    /**
     * A normal launch carries no extra and gives false.
     */
    override fun isLoggedIn() = intent.getBooleanExtra(PREVENT_SPLASH, false)

    /**
     * A step has logged the user in: the view model fetches the cookie, then calls login().
     */
    fun onLoggedIn() = viewModel.login()

    /**
     * With the new session saved, the session and subscription checks run again.
     */
    override fun login() = viewModel.attemptToAutoLogin()

    fun getHelpFromError(error: String) = viewModel.getHelpFromError(error)

    override fun sendEmail() {
        // ACTION_SENDTO with a bare mailto: URI lets only email apps answer; the subject is
        // prefilled and no recipient is set.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.onboarding_activity_email_subject)))
    }

    override fun visitTos() = DisclaimerWebViewActivity.launch(this,
            getString(R.string.onboarding_activity_tos_title), getString(R.string.onboarding_activity_tos_url))

    companion object {
        private const val PREVENT_SPLASH = "prevent_splash"
    }
}

package and.audm.deep_link

import android.os.Bundle
import app.core.IntentRouter
import dagger.android.support.DaggerAppCompatActivity
import di.UserSessionManager
import javax.inject.Inject

/**
 * Opened by a link to an article or an issue on the web site (the manifest's intent filter names
 * its hosts). IntentRouter reads the link's path into the type_key and id_key extras: a session
 * that passed the subscription check goes on to MainActivity, which opens Discover on the
 * content; anyone else goes to onboarding with the same extras.
 */
class DeepLinkActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var intentRouter: IntentRouter

    @Inject
    lateinit var userSessionManager: UserSessionManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onboarding = intentRouter.buildOnboardingIntent(intent)
        startActivity(if (userSessionManager.isPreviouslyLoggedIn) intentRouter.buildMainIntent(onboarding) else onboarding)
        finish()
    }
}

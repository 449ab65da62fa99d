/*
 * Drives DeepLinkActivity the way Android would for a browsable VIEW link and checks which screen
 * it forwards to and with which extras. Each test starts a fresh BackendServer and publishes its
 * URL as a system property before any activity is built; afterwards it clears the property and
 * stops the server. The helper open first checks that the manifest resolves the link to
 * DeepLinkActivity, then runs that activity, requires it to finish itself, and returns the intent
 * it started. Tests save session state through UserSessionManager before opening a link, and that
 * state decides between MainActivity and GeneralOnboardingActivity.
 */
package and.audm.deep_link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import and.audm.main.view.MainActivity;
import and.audm.onboarding.general_onboarding.view.GeneralOnboardingActivity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import androidx.preference.PreferenceManager;
import di.UserSessionManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import stubs.backend.BackendServer;
import stubs.backend.PaidAccounts;

/** A link to the web site's article or issue, opened as Android opens it, through the manifest's intent filter. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DeepLinkTest {
    private BackendServer server;
    private Application app;
    private UserSessionManager session;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // Set before any activity runs, so code built later in the test can find this server's
        // URL.
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // Built over the default shared preferences of the test application; sessions saved
        // through it are in place before each link is opened.
        session = new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app));
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so no later test inherits a URL that points at a
        // stopped server.
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /** Opens the link as the system does and returns what the link's screen started. */
    private Intent open(String link) {
        // Every category on an intent must appear in a filter for it to match, so this resolves
        // only to filters that declare BROWSABLE, as a link opened from a browser would.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager tests the manifest routing itself, not only the
        // activity class.
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);
        // setup runs create, start and resume, so the activity must forward the link during that
        // lifecycle.
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, view).setup().get();
        // The link screen is expected to close itself once it has forwarded; an activity that
        // stays open fails here.
        assertTrue(activity.isFinishing());
        // Returns the first intent the activity started, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void anArticleLinkWithAPaidSessionOpensMainOnTheArticle() {
        // A saved session and the subscribed flag are both needed:
        // aSessionNotKnownToBeSubscribedOpensOnboarding shows that a session alone leads to
        // onboarding.
        session.saveSession("reader@example.com", "token", "user-1");
        session.setSubscribed(true);
        Intent main = open("https://www.acme.example/x/article/av-trains");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // For an article path the segment after article becomes id_key: x/article/av-trains gives
        // type article_type and id av-trains.
        assertEquals("article_type", main.getStringExtra("type_key"));
        assertEquals("av-trains", main.getStringExtra("id_key"));
    }

    @Test
    public void anIssueLinkWithoutASessionOpensOnboardingWithTheIssue() {
        // No session is saved here, so even a well-formed issue link goes to onboarding, carrying
        // the issue with it; for x/pub/meridian/issue/iss-7 the id is iss-7, the segment after
        // issue.
        Intent onboarding = open("https://www.acme.example/x/pub/meridian/issue/iss-7");
        assertEquals(GeneralOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        assertEquals("issue_type", onboarding.getStringExtra("type_key"));
        assertEquals("iss-7", onboarding.getStringExtra("id_key"));
    }

    @Test
    public void anArticleLinkOpensMainOnTheArticleAfterLogIn() throws Exception {
        // The account must exist on the server before it is marked paid and signed into below.
        server.newAccount("linked@example.com");
        // The paid period ends 86400 seconds (one day) from now, so it is still current at
        // sign-in.
        PaidAccounts.markPaid(server, "linked@example.com", java.time.Instant.now().plusSeconds(86400));
        // The intent the link produced is replayed into a real onboarding activity, so the article
        // extras it carries must survive the whole sign-in.
        GeneralOnboardingActivity onboarding = Robolectric.buildActivity(GeneralOnboardingActivity.class,
                open("https://www.acme.example/x/article/av-trains")).setup().get();
        // Lets the onboarding's startup work finish before the sign-in step is forced.
        settle();
        // Jumps straight to the sign-in step rather than walking through the earlier onboarding
        // screens.
        onboarding.updateScreen(login.LoginStep.SIGN_IN);
        ((EditText) onboarding.findViewById(and.audm.R.id.login_username)).setText("linked@example.com");
        ((EditText) onboarding.findViewById(and.audm.R.id.login_password)).setText("secret1");
        onboarding.findViewById(and.audm.R.id.login_button).performClick();
        // Waits for the sign-in request and the navigation that follows before the started
        // activity is read.
        settle();
        Intent main = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("article_type", main.getStringExtra("type_key"));
        assertEquals("av-trains", main.getStringExtra("id_key"));
    }

    @Test
    public void aShortOrUnknownLinkOpensThePlainOnboarding() {
        // None of these yields an id: the first two end right after article/ or issue/, and
        // /article/5 lacks the leading x segment.
        for (String path : new String[] {"x/article/", "x/pub/harbor/issue/", "/article/5"}) {
            Intent onboarding = open("https://www.acme.example/" + path);
            assertEquals(GeneralOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
            // Expects no extras bundle at all, so a rejected link carries neither a type nor an
            // id.
            assertNull(onboarding.getExtras());
        }
    }

    @Test
    public void aSessionNotKnownToBeSubscribedOpensOnboarding() {
        // A session is saved but setSubscribed is never called, so the manager holds no record of
        // a subscription.
        session.saveSession("unpaid@example.com", "token", "user-2");
        Intent onboarding = open("https://www.acme.example/x/article/av-trains");
        assertEquals(GeneralOnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
    }
}

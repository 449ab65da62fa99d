/*
 * Starts each web page screen through its own launch helper from a plain caller activity, replays
 * the started intent into the real screen, and checks its title, the URL its WebView loaded and
 * that the close control finishes it. openStarted asserts which screen was started before building
 * it, and assertShows clicks close last, so the view checks run on a live screen.
 * IamWebViewActivity built from a bare intent without extras must throw IllegalStateException
 * during setup.
 */
package and.audm.iam_webview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import and.audm.onboarding.c_createaccount.view.DisclaimerWebViewActivity;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each web page screen, started the way the app starts it, shows its title and loads its URL. */
@RunWith(RobolectricTestRunner.class)
public class WebPageActivitiesTest {

    /**
     * A set-up plain Activity whose started intents Robolectric records for openStarted to read
     * back.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends Activity> T openStarted(Class<T> type) {
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Building from the started intent gives the screen exactly the extras its launch helper
        // put there.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private void assertShows(Activity activity, int titleId, int webId, int closeId,
            String title, String url) {
        assertEquals(title, ((TextView) activity.findViewById(titleId)).getText().toString());
        // Robolectric's WebView shadow records the last URL given to loadUrl; no page is fetched.
        assertEquals(url, shadowOf((WebView) activity.findViewById(webId)).getLastLoadedUrl());
        activity.findViewById(closeId).performClick();
        // The close control must finish the screen, not just hide a view.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void iamWebPageShowsTitleAndUrl() {
        IamWebViewActivity.launch(caller, "Learn more", "https://assets.example/learn");
        assertShows(openStarted(IamWebViewActivity.class), iamwebview.R.id.title,
                iamwebview.R.id.web_view, iamwebview.R.id.close_button,
                "Learn more", "https://assets.example/learn");
    }

    @Test
    public void disclaimerPageShowsTitleAndUrl() {
        DisclaimerWebViewActivity.Companion.launch(caller, "Terms", "https://assets.example/terms");
        assertShows(openStarted(DisclaimerWebViewActivity.class),
                and.audm.R.id.disclaimer_actionbar_title, and.audm.R.id.disclaimer_webview,
                and.audm.R.id.disclaimer_exit_icon, "Terms", "https://assets.example/terms");
    }

    @Test(expected = IllegalStateException.class)
    public void startedWithoutExtrasFails() {
        Robolectric.buildActivity(IamWebViewActivity.class, new Intent()).setup();
    }
}

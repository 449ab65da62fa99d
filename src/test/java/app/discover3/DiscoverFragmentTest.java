/*
 * Drives MainActivity under Robolectric against a local backend server and checks what the
 * DISCOVER tab shows: the feed and its cards, deep links to one article or to an issue, the empty
 * and error screens with retry, search mode and the in-app banner. Each test starts a fresh
 * server, points the app at it through a system property, signs a paid account in, then builds the
 * activity from an intent and looks the fragment up by its tag. Between steps the helpers call
 * settle(), because pages, dialogs and clicks take effect only after pending main-looper and
 * background work has run.
 */
package app.discover3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import and.audm.R;
import and.audm.iam_banner.model.TimestampBannerDataSource;
import and.audm.main.view.MainActivity;
import and.audm.player_shared.PlayerService;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;
import stubs.backend.PaidAccounts;
import stubs.backend.CatalogSeeds;

/** The DISCOVER tab of the main screen, for a paid user's saved session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {
    /**
     * A new server is started for each test, so seeded accounts and catalogue edits made by one
     * test never reach the next.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // The property has to be set before any activity is built, because the app's requests must
        // go to this server; start() comes first so url() is known.
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // The player service is left unbound here (PlayerServiceTest binds it).
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class));
    }

    @After
    public void tearDown() {
        // The property is cleared as well as the server stopped, so a later test cannot pick up
        // the address of a server that is already closed.
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    private DiscoverFragment discover(Intent intent) throws Exception {
        // setup() carries the activity through create, start, resume and visible, so the tab's
        // fragment transaction has been issued; settle() then lets the first load run.
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        // The fragment is found by the tag it was added under; assertNotNull fails here at once,
        // rather than later with a NullPointerException, when the tab was not shown.
        DiscoverFragment fragment = (DiscoverFragment) main.getSupportFragmentManager().findFragmentByTag("DISCOVER");
        assertNotNull(fragment);
        return fragment;
    }

    private static RecyclerView feed(DiscoverFragment fragment) {
        return fragment.requireView().findViewById(R.id.discover_data_list);
    }

    /** The feed's row count once its pages have settled (the next page loads in the background). */
    private static int rows(RecyclerView feed, int expected) throws Exception {
        // Settles at most 100 times and stops as soon as the count matches, so a page that never
        // arrives gives a wrong count to assert rather than a hang. For example, with expected 4
        // and a first page shorter than that, the loop keeps settling until the background page
        // brings the total to 4.
        for (int i = 0; i < 100 && feed.getAdapter().getItemCount() != expected; i++) {
            settle();
        }
        return feed.getAdapter().getItemCount();
    }

    /** The row at this position of the feed, scrolled into view. */
    private static View row(RecyclerView feed, int position) throws Exception {
        // Scrolling first makes the RecyclerView bind a holder for the position; for a row off
        // screen, findViewHolderForAdapterPosition would give null and itemView would throw.
        feed.scrollToPosition(position);
        settle();
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds the article of this feed row to the queue through its card's menu, as a user does. */
    public static void addToQueue(AppCompatActivity main, int position) throws Exception {
        RecyclerView feed = feed((DiscoverFragment) main.getSupportFragmentManager().findFragmentByTag("DISCOVER"));
        // Waits until the row exists, meaning the count must exceed the position: position 1 needs
        // at least 2 rows.
        for (int i = 0; i < 100 && feed.getAdapter().getItemCount() <= position; i++) {
            settle();
        }
        View card = row(feed, position);
        // The queue button must be clicked first to open the card's menu; only then is its top row
        // clicked.
        card.findViewById(R.id.discover_queue_modifier_layout).performClick();
        card.findViewById(R.id.discover_menu_top).performClick();
        settle();
    }

    private static String text(View view, int id) {
        // The view found under id is cast to TextView, so the id must name a TextView in that
        // view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void theFeedShowsTheStandInsArticlesWhoseCardsDescribeAndQueueThem() throws Exception {
        // The account must be signed in before the activity is built, since the first load runs
        // during setup().
        PaidAccounts.signedIn(server, "feed@example.com");
        DiscoverFragment fragment = discover(new Intent(app, MainActivity.class));
        RecyclerView feed = feed(fragment);
        assertEquals(View.VISIBLE, feed.getVisibility());
        // Newest first: the answer's initial articles, then the rest.
        assertEquals(4, rows(feed, 4));
        // Row 0 is the newest article, because the feed is ordered newest first.
        assertEquals("Night Trains Return", text(row(feed, 0), R.id.discover_desc_title));
        View card = row(feed, 2);
        assertEquals("The Long Memory of Tides", text(card, R.id.discover_desc_title));
        assertEquals("Narrated by Sam Rivera", text(card, R.id.discover_desc_narrator));

        // The description opens in its dialog.
        card.findViewById(R.id.discover_desc_layout).performClick();
        settle();
        // The dialog is registered with the fragment's parent manager under this tag, not with the
        // fragment's own child manager.
        DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("description dialog");
        assertEquals("How coastal towns learned to read the sea.", text(dialog.getDialog().getWindow().getDecorView(), R.id.desc_desc));
        // Dismissing the dialog and settling returns focus to the feed before its menu is clicked.
        dialog.dismiss();
        settle();

        // The card's menu opens from its queue button; its top row adds the article to the queue.
        assertTrue(!fragment.analytics.isInQueue("av-tides"));
        // This is the same sequence addToQueue performs, spelled out so the menu's visibility can
        // be checked between the two clicks.
        card.findViewById(R.id.discover_queue_modifier_layout).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.discover_menu_top).getVisibility());
        card.findViewById(R.id.discover_menu_top).performClick();
        settle();
        assertTrue(fragment.analytics.isInQueue("av-tides"));
        // The row is fetched again because the click rebinds the card; the menu has closed and its
        // top row now reads the remove label.
        card = row(feed, 2);
        assertEquals(View.GONE, card.findViewById(R.id.discover_menu_top).getVisibility());
        assertEquals(app.getString(R.string.discover_menu_rm), text(card, R.id.discover_menu_top));
        // Opened again, the same row takes it out of the queue.
        card.findViewById(R.id.discover_queue_modifier_layout).performClick();
        card.findViewById(R.id.discover_menu_top).performClick();
        settle();
        assertTrue(!fragment.analytics.isInQueue("av-tides"));

        // Play on the next card puts it at the head of the queue.
        View next = row(feed, 3);
        // The title is read from the card before the click and asserted afterwards, tying the
        // queued id to the card that was played.
        String nextTitle = text(next, R.id.discover_desc_title);
        next.findViewById(R.id.discover_card_background).performClick();
        settle();
        assertEquals("Keepers of the Last Lighthouse", nextTitle);
        assertTrue(fragment.analytics.isInQueue("av-lighthouse"));
    }

    @Test
    public void aDeepLinkToAnArticleShowsOnlyThatArticleUnderTheDeepLinkBar() throws Exception {
        PaidAccounts.signedIn(server, "article-link@example.com");
        DiscoverFragment fragment = discover(new Intent(app, MainActivity.class)
                .putExtra("type_key", "article_type").putExtra("id_key", "av-lighthouse"));
        View screen = fragment.requireView();
        // In deep-link mode the deep-link bar replaces the normal bar and the filter tabs are
        // hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.deeplink_actionbar_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.notdeeplink_actionbar_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.discover_filters_tabs_layout).getVisibility());
        RecyclerView feed = feed(fragment);
        assertEquals(1, rows(feed, 1));
        assertEquals("Keepers of the Last Lighthouse", text(row(feed, 0), R.id.discover_desc_title));
    }

    @Test
    public void aDeepLinkToAnIssueShowsItsArticlesUnderItsTitle() throws Exception {
        PaidAccounts.signedIn(server, "issue-link@example.com");
        // The same extras with the issue type open the issue by its id instead of a single
        // article.
        RecyclerView feed = feed(discover(new Intent(app, MainActivity.class)
                .putExtra("type_key", "issue_type").putExtra("id_key", "iss-harbor-spring")));
        // Three rows: the issue's header row at position 0, followed by its articles from position
        // 1.
        assertEquals(3, rows(feed, 3));
        // The header row shows the issue title in the view that normally holds the date.
        assertEquals("Spring Issue", text(row(feed, 0), R.id.discover_date_text));
        assertEquals("The Long Memory of Tides", text(row(feed, 1), R.id.discover_desc_title));
    }

    @Test
    public void anEmptyFeedShowsTheNoArticlesNotice() throws Exception {
        // All catalogue articles are deactivated before the first load, so the feed comes back
        // with no rows.
        CatalogSeeds.deactivateAll(server);
        PaidAccounts.signedIn(server, "empty-feed@example.com");
        View screen = discover(new Intent(app, MainActivity.class)).requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.discover_nux_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.discover_data_list).getVisibility());
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorAndRetryLoadsTheFeed() throws Exception {
        PaidAccounts.signedIn(server, "retry@example.com");
        // Setting pub_date to 0 makes the first load fail; the old value is returned and kept so
        // it can be put back before retry.
        Object date = CatalogSeeds.setArticleField(server, "av-tides", "pub_date", 0);
        DiscoverFragment fragment = discover(new Intent(app, MainActivity.class));
        View screen = fragment.requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.initial_error_layout).getVisibility());

        CatalogSeeds.setArticleField(server, "av-tides", "pub_date", date);
        // Retry is clicked only after the field is restored, so this load succeeds where the first
        // one failed.
        screen.findViewById(R.id.initial_retry).performClick();
        assertEquals(4, rows(feed(fragment), 4));
        assertEquals(View.GONE, screen.findViewById(R.id.initial_error_layout).getVisibility());
    }

    /** The main screen as the search screen's answer opens it again, in search mode. */
    private Intent searchFor(String query) throws Exception {
        DiscoverFragment plain = discover(new Intent(app, MainActivity.class));
        // Hands the fragment the same result the search screen gives; the activity finishes itself
        // and starts a new main activity in search mode.
        plain.onActivityResult(and.audm.search.view.SearchActivity.Companion.getRequestCode(),
                and.audm.search.view.SearchActivity.SEARCH_RESULT.getResultCode(),
                new Intent().putExtra(navigation.IntentKeys.SEARCH_QUERY_EXTRA, query));
        assertTrue(plain.requireActivity().isFinishing());
        // The intent of that newly started activity is returned, so discover() can build it and
        // reach search mode.
        return shadowOf(plain.requireActivity()).getNextStartedActivity();
    }

    @Test
    public void aSearchQueryShowsItsMatchesUnderTheSearchingBar() throws Exception {
        PaidAccounts.signedIn(server, "search@example.com");
        // Building the returned intent gives a main activity whose tab opens in search mode with
        // the query.
        DiscoverFragment fragment = discover(searchFor("lighthouse"));
        View screen = fragment.requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.searching_actionbar_layout).getVisibility());
        assertEquals("lighthouse", text(screen, R.id.searching_search_text));
        RecyclerView feed = feed(fragment);
        assertEquals(1, rows(feed, 1));
        assertEquals("Keepers of the Last Lighthouse", text(row(feed, 0), R.id.discover_desc_title));
    }

    @Test
    public void aFailedSearchShowsTheErrorAndRetryShowsItsMatches() throws Exception {
        PaidAccounts.signedIn(server, "failed-search@example.com");
        Intent searching = searchFor("lighthouse");
        // The intent is built before the title is broken, so only the search load fails, not the
        // plain screen used to produce the intent.
        Object title = CatalogSeeds.setArticleField(server, "av-lighthouse", "title", 0);
        DiscoverFragment fragment = discover(searching);
        View screen = fragment.requireView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.initial_error_layout).getVisibility());

        // The saved title is restored so the retried search finds the article again.
        CatalogSeeds.setArticleField(server, "av-lighthouse", "title", title);
        screen.findViewById(R.id.initial_retry).performClick();
        RecyclerView feed = feed(fragment);
        assertEquals(1, rows(feed, 1));
        // A download's progress for an article the list does not hold changes nothing.
        ((DiscoverAdapter) feed.getAdapter()).updateProgress("av-tides", 1_000d);
        assertEquals("Keepers of the Last Lighthouse", text(row(feed, 0), R.id.discover_desc_title));
    }

    @Test
    public void theBannerFollowsALoadedFeedAndGotItRecordsItsDismissal() throws Exception {
        PaidAccounts.signedIn(server, "banner@example.com");
        DiscoverFragment fragment = discover(new Intent(app, MainActivity.class));
        // Waits for the four rows, since the banner is only asked for once the feed has loaded.
        rows(feed(fragment), 4);
        // The banner is asked for a second after the feed has loaded.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        settle();
        View screen = fragment.requireView();
        assertEquals("Listen to our new travel story.", text(screen, R.id.iam_banner_maintext));

        // Got it hides the banner and keeps the time, which the next banner request sends.
        TimestampBannerDataSource dismissals = new TimestampBannerDataSource(app);
        // Nothing has been dismissed yet, so the stored time still reads as NO_VALUE.
        assertEquals(TimestampBannerDataSource.NO_VALUE, dismissals.readBannerLastTimestamp());
        screen.findViewById(R.id.iam_banner_gotit).performClick();
        // After the click a real time has been stored in place of NO_VALUE.
        assertTrue(!TimestampBannerDataSource.NO_VALUE.equals(dismissals.readBannerLastTimestamp()));
    }
}

/*
 * Tests the publisher filter flow under Robolectric, plus the sync that loads filter options and
 * the refine screen that launches filtering. Each test starts its own BackendServer and publishes
 * its URL through a system property before any screen is built. The UI test chains the helpers:
 * discover finds the Discover fragment, openPublisherFilter taps the publisher tab and builds the
 * FilterActivity it started, row scrolls the list to a named row, and apply feeds the filter
 * result back to the main screen and builds the MainActivity that replaces it. The sync test wires
 * FilterCategoriesHandler by hand and controls its retry delay with a TestScheduler.
 */
package app.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.start.StartApp.settle;

import and.audm.R;
import and.audm.filters.external_model.FilterDataCollection;
import and.audm.filters.mvvm.FilterActivity;
import and.audm.filters.refine.RefineActivity;
import and.audm.main.view.MainActivity;
import and.audm.player_shared.PlayerService;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import and.audm.filters.network.FilterCategoriesApi;
import and.audm.filters.storage.FilterDatabase;
import app.authorfilter.data.AuthorFilterRepository;
import app.di.filters.DatabaseModule;
import app.discover3.DiscoverFragment;
import app.filter.repo.FilterRepository;
import app.filters.FilterType;
import app.filters.load.FilterCategoriesHandler;
import app.filters.load.TriggerRelay;
import app.network2.RetrofitBuilderProvider;
import app.network2.UrlBuilder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import schedulers.SchedulersFacade;
import di.UserSessionManager;
import java.util.HashSet;
import java.util.List;
import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import stubs.backend.BackendServer;
import stubs.backend.PaidAccounts;
import stubs.backend.FilterSeeds;

/** The filter screen, opened from Discover's filter tabs, for a paid user against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
    /**
     * Both are set again in setUp for every test, so no server or application state is carried
     * between tests.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        // Set before any activity is built, so code that reads BackendServer.URL_PROPERTY during
        // startup sees this test's server.
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
        app = RuntimeEnvironment.getApplication();
        // Robolectric makes a bind to PlayerService fail, so the main screen comes up without a
        // connected player service.
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PlayerService.class));
    }

    @After
    public void tearDown() {
        // The property is cleared before the server stops, so a later test cannot pick up this
        // server's address.
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    private static DiscoverFragment discover(AppCompatActivity main) throws Exception {
        // Pending work runs first, so the fragment is attached by the time it is looked up by its
        // "DISCOVER" tag.
        settle();
        DiscoverFragment fragment = (DiscoverFragment) main.getSupportFragmentManager().findFragmentByTag("DISCOVER");
        assertNotNull(fragment);
        return fragment;
    }

    /** Taps the publisher tab; the filter screen it starts, set up, and its start request. */
    private static FilterActivity openPublisherFilter(AppCompatActivity main, DiscoverFragment fragment) throws Exception {
        fragment.requireView().findViewById(R.id.discover_filter_publisher_layout).performClick();
        settle();
        // peek leaves the intent in the started-for-result queue; apply later takes it with
        // getNextStartedActivityForResult to match the result to this request.
        Intent started = shadowOf(main).peekNextStartedActivityForResult().intent;
        assertEquals(FilterActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built from the captured intent, so it gets the same extras the tab put on
        // it.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        settle();
        return filter;
    }

    private static View row(FilterActivity filter, String name) throws Exception {
        RecyclerView list = filter.findViewById(R.id.filter_data_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // RecyclerView only has view holders near the visible range; scrolling to each
            // position and settling makes one exist before it is read. With an empty adapter the
            // loop is skipped and the AssertionError below is thrown.
            list.scrollToPosition(i);
            settle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.filter_row_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** Applies on the filter screen and hands its result to the main screen, which opens again. */
    private static AppCompatActivity apply(AppCompatActivity main, FilterActivity filter) throws Exception {
        filter.findViewById(R.id.apply_id).performClick();
        settle();
        // Applying must finish the filter screen; otherwise the result code and intent read below
        // would not have been delivered.
        assertTrue(filter.isFinishing());
        ShadowActivity shadowFilter = shadowOf(filter);
        ShadowActivity shadowMain = shadowOf(main);
        Intent started = shadowMain.getNextStartedActivityForResult().intent;
        // This hands the filter screen's result and request intent to the main screen, which
        // answers by starting a fresh MainActivity and finishing itself, as the next lines check.
        shadowMain.receiveResult(started, shadowFilter.getResultCode(), shadowFilter.getResultIntent());
        settle();
        Intent reopened = shadowMain.getNextStartedActivity();
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, reopened).setup().get();
    }

    @Test
    public void twoPublishersPickedAndAppliedNarrowTheFeedAndCountOnTheTabUntilClearedAll() throws Exception {
        // A third publication is added so the list holds a row that stays unticked.
        FilterSeeds.addPublication(server, "pub-cinder", "Cinder Quarterly");
        // Each feed request appends its list of publication ids here; the last entry is the filter
        // behind the screen now showing.
        List<List<String>> fetches = FilterSeeds.recordFeedPublications(server);
        PaidAccounts.signedIn(server, "filters@example.com");
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class)).setup().get();
        DiscoverFragment fragment = discover(main);
        // Before any filter is applied, the feed is requested with no publications.
        assertEquals(List.of(), fetches.get(fetches.size() - 1));

        FilterActivity filter = openPublisherFilter(main, fragment);
        assertEquals(app.getString(R.string.filter_title_publisher),
                ((TextView) filter.findViewById(R.id.filter_title)).getText().toString());
        // Apply stays disabled until a selection changes.
        assertFalse(filter.findViewById(R.id.apply_id).isEnabled());
        row(filter, "The Harbor Review").performClick();
        settle();
        row(filter, "Meridian Weekly").performClick();
        settle();
        TextView count = filter.findViewById(R.id.filter_title_count);
        assertEquals(View.VISIBLE, count.getVisibility());
        // Two ticked rows give a title count formatted from filter_count with 2.
        assertEquals(app.getString(R.string.filter_count, 2), count.getText().toString());
        assertTrue(((CheckBox) row(filter, "Meridian Weekly").findViewById(R.id.filter_row_check)).isChecked());
        assertFalse(((CheckBox) row(filter, "Cinder Quarterly").findViewById(R.id.filter_row_check)).isChecked());

        main = apply(main, filter);
        fragment = discover(main);
        // Compared as sets because the order of the ids in the request is not asserted.
        assertEquals(new HashSet<>(List.of("pub-harbor", "pub-meridian")), new HashSet<>(fetches.get(fetches.size() - 1)));
        TextView tabCount = fragment.requireView().findViewById(R.id.discover_filter_publishers_count);
        assertEquals(View.VISIBLE, tabCount.getVisibility());
        // The Discover tab shows the same count of 2 after the main screen is rebuilt.
        assertEquals(app.getString(R.string.count_fmt, 2), tabCount.getText().toString());

        // Clear all unticks every row; applying it shows the whole feed again, with no count.
        filter = openPublisherFilter(main, fragment);
        // The applied selection is loaded into the filter screen when it is opened again.
        assertTrue(((CheckBox) row(filter, "The Harbor Review").findViewById(R.id.filter_row_check)).isChecked());
        filter.findViewById(R.id.clear_all).performClick();
        settle();
        assertEquals(View.GONE, filter.findViewById(R.id.filter_title_count).getVisibility());
        assertFalse(((CheckBox) row(filter, "The Harbor Review").findViewById(R.id.filter_row_check)).isChecked());
        main = apply(main, filter);
        fragment = discover(main);
        // With nothing selected, the feed is requested with an empty publication list again and
        // the tab count is hidden.
        assertEquals(List.of(), fetches.get(fetches.size() - 1));
        assertEquals(View.GONE,
                fragment.requireView().findViewById(R.id.discover_filter_publishers_count).getVisibility());
    }

    @Test
    public void theOptionsSyncStoresWhatTheStandInServesRetryingFiveSecondsAfterAFailure() throws Exception {
        FilterSeeds.addPublication(server, "pub-cinder", "Cinder Quarterly");
        PaidAccounts.signedIn(server, "sync@example.com");
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler is replaced by this clock, so a delay only passes when the
        // test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // The first request fails on the way out; the retry goes through.
            AtomicInteger requests = new AtomicInteger();
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                // The first request throws before reaching the server; every later one goes
                // through to it.
                if (requests.incrementAndGet() == 1) throw new IOException("no route");
                return chain.proceed(chain.request());
            }).build();
            // The app's builder is used with the test's client, so only the transport differs from
            // the app's setup.
            FilterCategoriesApi api = new RetrofitBuilderProvider().createRetrofitBuilder().client(client)
                    .baseUrl(server.url()).build().create(FilterCategoriesApi.class);
            DatabaseModule module = new DatabaseModule();
            FilterDatabase db = module.provideFilterDatabase(app, module.provideDbFilename());
            // The repository stores publishers, narrators and authors through three DAOs of one
            // database.
            FilterRepository repository = new FilterRepository(
                    new app.publisher.FilterDataRepository(db.userArticleVersionDao()),
                    new app.filters2.FilterDataRepository(db.issueDao()),
                    new AuthorFilterRepository(db.articleVersionDao()));
            TriggerRelay relay = new TriggerRelay();
            new FilterCategoriesHandler(new SchedulersFacade(), api, relay, repository,
                    new UserSessionManager(PreferenceManager.getDefaultSharedPreferences(app)),
                    new UrlBuilder(server.url())).load();
            settle();
            // After settling, only the failed request has been made and nothing is stored, because
            // the retry is waiting on the clock.
            assertEquals(1, requests.get());
            assertTrue(names(repository, FilterType.NARRATOR).isEmpty());

            // Five seconds on the test clock release the retry.
            clock.advanceTimeBy(5, TimeUnit.SECONDS);
            // Settles up to 50 times, stopping once the relay has emitted, which signals the
            // reload has finished.
            for (int i = 0; i < 50 && relay.takeFirst().test().values().isEmpty(); i++) settle();
            assertEquals(2, requests.get());
            assertEquals(new HashSet<>(List.of("The Harbor Review", "Meridian Weekly", "Cinder Quarterly")),
                    names(repository, FilterType.PUBLISHER));
            assertEquals(new HashSet<>(List.of("Sam Rivera", "Lena Park")), names(repository, FilterType.NARRATOR));
            assertEquals(new HashSet<>(List.of("Ada Winslow", "Ben Okafor", "Marta Lind")),
                    names(repository, FilterType.AUTHOR));
        } finally {
            // Restores the default schedulers even when an assertion fails, so other tests are not
            // run on the frozen clock.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void theRefineScreenOpensTheFilterScreenForTheTappedType() throws Exception {
        DatabaseModule module = new DatabaseModule();
        FilterDatabase db = module.provideFilterDatabase(app, module.provideDbFilename());
        // The narrator is saved off the main thread and awaited, so it is on disk before the
        // refine screen reads it.
        io.reactivex.Completable.fromAction(() -> new app.filters2.FilterDataRepository(db.issueDao())
                .saveFilters(List.of(new app.filters2.NarratorFilterDb("Lena Park", true))))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        RefineActivity refine = Robolectric.buildActivity(RefineActivity.class).setup().get();
        settle();
        View narrators = refine.findViewById(R.id.refine_narrator_row);
        // One saved narrator gives a narrator-row count formatted from refine_count with 1.
        assertEquals(app.getString(R.string.refine_count, 1),
                ((TextView) narrators.findViewById(R.id.refine_row_count)).getText().toString());
        narrators.performClick();
        settle();
        Intent started = shadowOf(refine).getNextStartedActivity();
        assertEquals(FilterActivity.class.getName(), started.getComponent().getClassName());
        // The tapped row's type and its saved filter data travel to the filter screen as intent
        // extras.
        assertEquals("NARRATOR", started.getStringExtra("filter_type_key"));
        FilterDataCollection data = started.getParcelableExtra("filter_data_key");
        assertEquals("Lena Park", data.getFilterData().get(0).getName());
    }

    private static java.util.Set<String> names(FilterRepository repository, FilterType type) {
        // Collecting into a set drops order and duplicate names; the fetch runs on the io
        // scheduler and blocks until it completes.
        return repository.fetchFilters(type).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().stream().map(f -> f.getName()).collect(Collectors.toSet());
    }
}

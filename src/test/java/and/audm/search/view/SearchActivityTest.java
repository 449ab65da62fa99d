/*
 * Robolectric tests of SearchActivity and of the Discover data source in search mode, against a
 * BackendServer started for each test. Screen tests open SearchActivity from a plain activity,
 * wait for its view model's recent searches, type a query and press the keyboard's search key,
 * then read the returned query from the result intent. discoverSearching builds DiscoverDataSource
 * by hand from the app's modules and factories with the query already set, and loadInitial and
 * loadAfter drive its paging callbacks while polling the main looper. Recent searches persist
 * between screens within a test, which the recent-search tests rely on.
 */
package and.audm.search.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import and.audm.R;
import and.audm.article.cache.article.ArticleCacheDatabase;
import and.audm.discover.model.DiscoverApi_Piecemeal;
import and.audm.discover.model.DiscoverApiNewDeeplink;
import and.audm.discover.model.DiscoverDataSource;
import and.audm.discover.model.DiscoverInteractor;
import and.audm.discover.viewmodel.NetworkState;
import and.audm.filters.storage.FilterDatabase;
import and.audm.libs.network.model.NetworkStatus;
import and.audm.libs_discover.model.DiscoverApiInteractor;
import and.audm.libs_discover.model.DiscoverApiModule;
import and.audm.search.viewmodel.SearchViewModel;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;
import androidx.lifecycle.ViewModelProviders;
import androidx.room.Room;
import app.article.cache.ArticleCacheDataSource;
import app.authorfilter.data.AuthorFilterRepository;
import app.cache.paragraph.PublicationRepository;
import app.config.ApiKeyProvider;
import app.config.BuildInfo;
import app.core.DateFormatter;
import app.di.filters.DatabaseModule;
import app.di.providers2.FileStorage;
import app.di2.AppModule;
import app.discover.AlgoliaSearchFactory;
import app.discover.DiscoverComponentProvider;
import app.discover.DiscoverDetailsInteractor;
import app.discover.DiscoverPageLoaderFactory;
import app.discover.DiscoverRepository;
import app.discover.ProvideCacheFactory;
import app.discover.ProvideEndpointFactory;
import app.discover.ProvideModelFactory;
import app.discover.ProvideModelFactory2;
import app.discover.ProvideStringFactory;
import app.discover.ProvideStringFactory2;
import app.discover.PublicationListsInteractor;
import app.filter.repo.FilterRepository;
import app.network2.BaseUrlProvider;
import app.network2.ErrorMessageResolver;
import app.network2.RetrofitBuilderProvider;
import app.network2.TransformUtil;
import app.network2.UrlBuilder;
import app.playback.ArticleStore;
import app.playback.ReaderEventSource;
import di.SessionKeys;
import di.UserSessionManager;
import discover2.DiscoverCard;
import discover2.DiscoverSection;
import discover2.DiscoverSectionBuilder;
import diskcache.ArticleDiskCacheInteractor;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.joda.time.format.PeriodFormatterBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import schedulers.SchedulersFacade;
import schedulers.SchedulersFacade2;
import search.SearchResultExtractor;
import stubs.backend.BackendServer;
import stubs.backend.CatalogSeeds;

/**
 * The search screen Discover opens, and Discover's search path (the Algolia stand-in over the
 * backend stand-in's articles) that the returned query runs on.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private BackendServer server;
    /**
     * Filled by the source that discoverSearching builds; loadInitial stops waiting on an ERROR
     * state and prints the whole list when its assertion fails.
     */
    private final List<NetworkState> initialStates = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /**
     * At most 600 rounds of idling the main looper and sleeping 50 ms (about 30 seconds plus idle
     * time); the sleep gives background threads time to post their results. The final assertion
     * turns a timeout into a test failure rather than a hang.
     */
    private static void idleUntil(BooleanSupplier done) {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The search screen as Discover opens it, with the recent searches loaded. */
    private static SearchActivity openSearch(String startingQuery) {
        // A plain activity stands in as the caller that builds the intent through newIntent.
        Activity discover = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                SearchActivity.Companion.newIntent(discover, startingQuery)).setup().get();
        // Runs the work posted during setup; ViewModelProviders then hands back the same
        // SearchViewModel the activity uses.
        shadowOf(Looper.getMainLooper()).idle();
        SearchViewModel viewModel = ViewModelProviders.of(search).get(SearchViewModel.class);
        // The recent searches stay null until loaded, so checking the list before this could see
        // an unfilled adapter.
        idleUntil(() -> viewModel.getRecentSearches().getValue() != null);
        return search;
    }

    private static List<String> recentSearches(SearchActivity search) {
        ListView list = search.findViewById(R.id.search_recent_list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) shown.add((String) list.getItemAtPosition(i));
        return shown;
    }

    /** Types the query and presses the keyboard's search key; returns the query handed back. */
    private static String submit(SearchActivity search, String query) {
        EditText text = search.findViewById(R.id.search_text);
        text.setText(query);
        // Simulates the keyboard's search key on the field, as a user submitting would.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return awaitResult(search);
    }

    private static String awaitResult(SearchActivity search) {
        // The activity finishes once it has set its result, so the result code and intent are read
        // only after that.
        idleUntil(search::isFinishing);
        assertEquals(SearchActivity.SEARCH_RESULT.getResultCode(), shadowOf(search).getResultCode());
        return SearchResultExtractor.extract(shadowOf(search).getResultIntent());
    }

    private static <T> T api(Class<T> type) {
        return new RetrofitBuilderProvider().createRetrofitBuilder()
                .baseUrl(new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl()).build().create(type);
    }

    /**
     * Discover's data source in search mode, as DiscoverViewModel.onCreate sets it for a query:
     * the repository and the interactor searching, the search api built by its factories.
     */
    private DiscoverDataSource discoverSearching(String query) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The token is written straight into the "session" preferences, with commit() so it is
        // stored before UserSessionManager reads them below.
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                .putString(SessionKeys.Key.SESSIONTOKEN.name(), server.newAccount("search@example.com")).commit();
        UserSessionManager session = new UserSessionManager(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        DiscoverApi_Piecemeal piecemeal = api(DiscoverApi_Piecemeal.class);
        AppModule appModule = new AppModule();
        PublicationRepository publications = appModule.providePublicationRepository(appModule.provideDao(
                appModule.provideDatabase(app, appModule.provideString())));
        DatabaseModule filters = new DatabaseModule();
        FilterDatabase filterDb = filters.provideFilterDatabase(app, filters.provideDbFilename());
        FilterRepository filterRepository = new FilterRepository(
                filters.provideArticleFilterRepository(filterDb.userArticleVersionDao()),
                filters.provideSelectionRepository(filterDb.issueDao()),
                new AuthorFilterRepository(filterDb.articleVersionDao()));
        // A Room database on disk named "search-test.db"; main-thread queries are allowed since
        // the test runs and idles on the main thread.
        ArticleCacheDataSource articleCache = new ArticleCacheDataSource(Room.databaseBuilder(app,
                ArticleCacheDatabase.class, "search-test.db").allowMainThreadQueries().build().getArticleDao());
        DiscoverApiInteractor apiInteractor = new DiscoverApiInteractor(new DiscoverApiModule().provideDiscoverApiBackend(
                new RetrofitBuilderProvider().createRetrofitBuilder(),
                new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl()));
        PublicationListsInteractor publicationLists = new PublicationListsInteractor(piecemeal, publications);
        AlgoliaSearchFactory algolia = new AlgoliaSearchFactory();
        // The repository gets the deeplink api and a component whose page loader comes from the
        // Algolia factories; the suppliers hand it the article cache, api interactor, schedulers
        // and details interactor built above.
        DiscoverRepository repository = new DiscoverRepository(
                new DiscoverRepository.DeeplinkDiscoverApi(api(DiscoverApiNewDeeplink.class), new TransformUtil()),
                DiscoverComponentProvider.create(
                        DiscoverPageLoaderFactory.create(
                                ProvideModelFactory.create(algolia, ProvideCacheFactory.create(algolia,
                                        ProvideStringFactory.create(algolia, ApiKeyProvider::new),
                                        ProvideStringFactory2.create(algolia, ApiKeyProvider::new)),
                                        ProvideEndpointFactory.create(algolia)),
                                ProvideModelFactory2.create(algolia)),
                        () -> articleCache, () -> apiInteractor, TransformUtil::new, SchedulersFacade2::new,
                        () -> new DiscoverDetailsInteractor(publicationLists, piecemeal)).get());
        DiscoverInteractor interactor = new DiscoverInteractor(piecemeal, null, session, new TransformUtil(),
                new ArticleDiskCacheInteractor(articleCache), filterRepository, new SchedulersFacade2(),
                apiInteractor, publicationLists, repository);
        // The query is set on both the interactor and the repository before the source exists, so
        // its first load is already a search.
        interactor.setSearchQuery(query);
        repository.search(query);
        DiscoverSectionBuilder sections = new DiscoverSectionBuilder(new BuildInfo(false, 1, 35));
        // Titles are hidden; titles() below casts every loaded section to DiscoverCard.
        sections.setShowTitles(false);
        DiscoverDataSource source = new DiscoverDataSource(interactor, new SchedulersFacade(), new ArticleStore(
                new ReaderEventSource(), new SchedulersFacade(), new FileStorage(new File(app.getFilesDir(), "articles").getPath())),
                new PeriodFormatterBuilder().appendMinutes().appendSuffix(" min").toFormatter(),
                new DateFormatter(), new ErrorMessageResolver(app), sections, new UrlBuilder(server.url() + "assets"));
        // Subscribed before any load so every state of the first load is captured.
        source.getInitialLoadNetworkState().subscribe(initialStates::add);
        return source;
    }

    private List<DiscoverSection> loadInitial(DiscoverDataSource source) {
        List<List<DiscoverSection>> results = new ArrayList<>();
        // No requested key starts from the beginning, with 36 as the page size and no
        // placeholders; 40 hits come back as 36 here and 4 from loadAfter.
        source.loadInitial(new ItemKeyedDataSource.LoadInitialParams<>(null, 36, false),
                new ItemKeyedDataSource.LoadInitialCallback<DiscoverSection>() {
                    @Override
                    public void onResult(@NonNull List<DiscoverSection> data, int position, int totalCount) {
                        results.add(data);
                    }

                    @Override
                    public void onResult(@NonNull List<DiscoverSection> data) {
                        results.add(data);
                    }
                });
        idleUntil(() -> !results.isEmpty() || initialStates.stream().anyMatch(
                s -> s.getNetworkStatus() == NetworkStatus.ERROR));
        // Exactly one callback must have run; on an ERROR state the list is empty and the message
        // shows the states seen.
        assertEquals(initialStates.toString(), 1, results.size());
        return results.get(0);
    }

    private static List<DiscoverSection> loadAfter(DiscoverDataSource source, DiscoverSection last) {
        List<List<DiscoverSection>> results = new ArrayList<>();
        // getKey of the last loaded section is the key the next page continues from.
        source.loadAfter(new ItemKeyedDataSource.LoadParams<>(source.getKey(last), 36),
                new ItemKeyedDataSource.LoadCallback<DiscoverSection>() {
                    @Override
                    public void onResult(@NonNull List<DiscoverSection> data) {
                        results.add(data);
                    }
                });
        idleUntil(() -> !results.isEmpty());
        return results.get(0);
    }

    private static List<String> titles(List<DiscoverSection> sections) {
        // Sorted, so comparisons do not depend on the order hits come back in.
        return sections.stream().map(s -> ((DiscoverCard) s).getTitle()).sorted().collect(Collectors.toList());
    }

    @Test
    public void aSearchReturnsItsQueryToDiscoverWhichFindsTheArticlesAndItIsOfferedAgainNextTime() throws Exception {
        SearchActivity search = openSearch(null);
        assertTrue(recentSearches(search).isEmpty());

        // The trailing space is dropped: "winslow " comes back as "winslow".
        String query = submit(search, "winslow ");
        assertEquals("winslow", query);
        assertEquals(Arrays.asList("An Orchard in the City", "The Long Memory of Tides"),
                titles(loadInitial(discoverSearching(query))));

        SearchActivity again = openSearch(null);
        assertEquals(Arrays.asList("winslow"), recentSearches(again));
        ListView list = again.findViewById(R.id.search_recent_list);
        // Clicking a recent entry returns it the same way a typed submit does.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("winslow", awaitResult(again));
    }

    @Test
    public void aQueryWithMoreThanAPageOfHitsGoesOnToPageTwo() throws Exception {
        CatalogSeeds.addIssueArticles(server, "Harbor Notes", 40);
        DiscoverDataSource source = discoverSearching("harbor notes");

        List<DiscoverSection> first = loadInitial(source);
        assertEquals(36, first.size());
        List<DiscoverSection> next = loadAfter(source, first.get(first.size() - 1));
        assertEquals(4, next.size());
        List<String> all = new ArrayList<>(titles(first));
        all.addAll(titles(next));
        // Counting distinct titles across both pages checks that no article repeats or goes
        // missing between page one and page two.
        assertEquals(40, all.stream().distinct().filter(t -> t.startsWith("Harbor Notes article")).count());
    }

    @Test
    public void aQueryNothingMatchesGivesTheEmptyState() throws Exception {
        // A query with no hits yields an empty list and a final EMPTY state.
        assertTrue(loadInitial(discoverSearching("zeppelin")).isEmpty());
        assertEquals(NetworkStatus.EMPTY, initialStates.get(initialStates.size() - 1).getNetworkStatus());
    }

    @Test
    public void recentSearchesAreNewestFirstOnceEachAndClearingEmptiesThem() {
        submit(openSearch(null), "tides");
        submit(openSearch(null), "orchard");
        // Submitting "tides" again moves it to the front instead of adding it twice, giving tides
        // then orchard.
        submit(openSearch(null), "tides");

        SearchActivity search = openSearch(null);
        assertEquals(Arrays.asList("tides", "orchard"), recentSearches(search));
        search.findViewById(R.id.search_recent_clear).performClick();
        // Clearing completes asynchronously; a freshly opened screen then checks that the stored
        // list is empty too.
        idleUntil(() -> recentSearches(search).isEmpty());
        assertTrue(recentSearches(openSearch(null)).isEmpty());
    }

    @Test
    public void anEmptyQueryLeavesSearchUnsaved() {
        // The starting query fills the text field.
        SearchActivity search = openSearch("tides");
        EditText text = search.findViewById(R.id.search_text);
        assertEquals("tides", text.getText().toString());
        search.findViewById(R.id.search_clear).performClick();
        assertEquals("", text.getText().toString());

        // A whitespace-only query comes back as an empty string and is not saved as a recent
        // search.
        assertEquals("", submit(search, "   "));
        assertTrue(recentSearches(openSearch(null)).isEmpty());
    }
}

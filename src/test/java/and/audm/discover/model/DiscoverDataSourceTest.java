/*
 * Builds a DiscoverDataSource by hand from the same pieces its generated factories wire, backed by
 * a per-test BackendServer, and pages Discover's feed through it. dataSource stores a fresh
 * account's token in the session preferences, assembles the Retrofit services, Room databases and
 * interactor, and records every initial-load network state in initialStates. loadInitial and
 * loadAfter call the data source with paging callbacks that may deliver later, and await idles the
 * main looper until a result list arrives. The tests check how articles are grouped under issue
 * headers, that the next page continues the last section without a new header, and that an empty
 * catalogue reports EMPTY.
 */
package and.audm.discover.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import and.audm.article.cache.article.ArticleCacheDatabase;
import and.audm.discover.viewmodel.NetworkState;
import and.audm.filters.storage.FilterDatabase;
import and.audm.libs.network.model.NetworkStatus;
import and.audm.libs_discover.model.DiscoverApiInteractor;
import and.audm.libs_discover.model.DiscoverApiModule;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.paging.ItemKeyedDataSource;
import androidx.room.Room;
import app.article.cache.ArticleCacheDataSource;
import app.authorfilter.data.AuthorFilterRepository;
import app.cache.paragraph.PublicationRepository;
import app.config.BuildInfo;
import app.core.DateFormatter;
import app.di.filters.DatabaseModule;
import app.di.providers2.FileStorage;
import app.di2.AppModule;
import app.discover.DiscoverRepository;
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
import discover2.DiscoverSectionHeader;
import diskcache.ArticleDiskCacheInteractor;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.joda.time.format.PeriodFormatterBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import schedulers.SchedulersFacade;
import schedulers.SchedulersFacade2;
import stubs.backend.BackendServer;
import stubs.backend.CatalogSeeds;

/** Discover's feed from the backend stand-in, page by page, through the data source and interactor. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverDataSourceTest {
    private BackendServer server;
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time; tests read
     * only its last element, the outcome of the latest initial load.
     */
    private final List<NetworkState> initialStates = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // A new server per test, so catalogue changes made by one test do not reach the next.
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    /**
     * Creates a Retrofit service of the given type against the base URL BaseUrlProvider gives for
     * BuildInfo(false, 1, 35), the same BuildInfo used for every client in this file.
     */
    private static <T> T api(Class<T> type) {
        return new RetrofitBuilderProvider().createRetrofitBuilder()
                .baseUrl(new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl()).build().create(type);
    }

    /** The data source as DiscoverDataSource_Factory and DiscoverInteractor_Factory build it. */
    private DiscoverDataSource dataSource(String email) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the token is stored before the session manager on the
        // next line is built over the same session file.
        app.getSharedPreferences("session", Context.MODE_PRIVATE).edit()
                .putString(SessionKeys.Key.SESSIONTOKEN.name(), server.newAccount(email)).commit();
        UserSessionManager session = new UserSessionManager(app.getSharedPreferences("session", Context.MODE_PRIVATE));
        // One piecemeal service is shared by the interactor and PublicationListsInteractor.
        DiscoverApi_Piecemeal piecemeal = api(DiscoverApi_Piecemeal.class);
        AppModule appModule = new AppModule();
        // The publication repository sits on AppModule's Room database, named by AppModule's
        // provided string, as in the app's own wiring.
        PublicationRepository publications = appModule.providePublicationRepository(appModule.provideDao(
                appModule.provideDatabase(app, appModule.provideString())));
        DatabaseModule filters = new DatabaseModule();
        FilterDatabase filterDb = filters.provideFilterDatabase(app, filters.provideDbFilename());
        FilterRepository filterRepository = new FilterRepository(
                filters.provideArticleFilterRepository(filterDb.userArticleVersionDao()),
                filters.provideSelectionRepository(filterDb.issueDao()),
                new AuthorFilterRepository(filterDb.articleVersionDao()));
        // allowMainThreadQueries stops Room from throwing when the article cache is queried on the
        // main thread, which the test looper may do.
        ArticleCacheDataSource articleCache = new ArticleCacheDataSource(Room.databaseBuilder(app,
                ArticleCacheDatabase.class, "discover-test.db").allowMainThreadQueries().build().getArticleDao());
        // The filter path reads no deep link or search, so the repository of those modes is left out;
        // these loads succeed, so no logout error handler is reached.
        DiscoverRepository repository = null;
        DiscoverInteractor interactor = new DiscoverInteractor(piecemeal, null, session, new TransformUtil(),
                new ArticleDiskCacheInteractor(articleCache), filterRepository, new SchedulersFacade2(),
                new DiscoverApiInteractor(new DiscoverApiModule().provideDiscoverApiBackend(
                        new RetrofitBuilderProvider().createRetrofitBuilder(),
                        new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl())),
                new PublicationListsInteractor(piecemeal, publications), repository);
        // Section titles are turned on before the data source is built; the first test expects
        // issue names in the headers.
        DiscoverSectionBuilder sections = new DiscoverSectionBuilder(new BuildInfo(false, 1, 35));
        sections.setShowTitles(true);
        DiscoverDataSource source = new DiscoverDataSource(interactor, new SchedulersFacade(), new ArticleStore(new ReaderEventSource(), new SchedulersFacade(),
                        new FileStorage(new File(app.getFilesDir(), "articles").getPath())),
                new PeriodFormatterBuilder().appendMinutes().appendSuffix(" min").toFormatter(),
                new DateFormatter(), new ErrorMessageResolver(app), sections, new UrlBuilder(server.url() + "assets"));
        // Subscribed before any load, so no state of the initial load is missed.
        source.getInitialLoadNetworkState().subscribe(initialStates::add);
        return source;
    }

    private static List<DiscoverSection> await(List<List<DiscoverSection>> results) {
        // At most 200 rounds 50 ms apart, about ten seconds; each round first idles the main
        // looper so results posted to the main thread get delivered.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping yields to the threads doing the network and database work between
                // idles.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The loop stops at the first delivery; this requires that one happened and that it was
        // the only one seen.
        assertEquals(1, results.size());
        return results.get(0);
    }

    private static List<DiscoverSection> loadInitial(DiscoverDataSource source) {
        List<List<DiscoverSection>> results = new ArrayList<>();
        // Asks for a first page of 36 with no starting key and no placeholders; both onResult
        // forms are recorded the same way, since the data source may call either.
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
        return await(results);
    }

    private static List<DiscoverSection> loadAfter(DiscoverDataSource source, DiscoverSection last) {
        List<List<DiscoverSection>> results = new ArrayList<>();
        // The cursor for the next page is the key the data source itself derives from the last
        // item of the previous page.
        source.loadAfter(new ItemKeyedDataSource.LoadParams<>(source.getKey(last), 36),
                new ItemKeyedDataSource.LoadCallback<DiscoverSection>() {
                    @Override
                    public void onResult(@NonNull List<DiscoverSection> data) {
                        results.add(data);
                    }
                });
        return await(results);
    }

    @Test
    public void firstPageIsSectionedByIssueAndNextPageContinuesTheLastSection() throws Exception {
        // Forty Winter Issue articles make the catalogue longer than one 36-item page, so a second
        // page exists.
        CatalogSeeds.addIssueArticles(server, "Winter Issue", 40);
        DiscoverDataSource source = dataSource("pages@example.com");

        // 36 articles: the two newest (the initial articles; in no issue, so the sections leave
        // them out), the Spring Issue's two and 32 of the Winter Issue's, under two headers.
        List<DiscoverSection> first = loadInitial(source);
        // 1 Spring header + 2 Spring cards + 1 Winter header + 32 Winter cards = 36; the two
        // left-out articles take no slot.
        assertEquals(36, first.size());
        assertEquals("Spring Issue", ((DiscoverSectionHeader) first.get(0)).getDate());
        DiscoverCard tides = (DiscoverCard) first.get(1);
        assertEquals("The Long Memory of Tides", tides.getTitle());
        assertEquals("Spring Issue", tides.getIssueDeepLinkTitle());
        // Index 3 follows the Spring header at 0 and its two cards at 1 and 2.
        assertEquals("Winter Issue", ((DiscoverSectionHeader) first.get(3)).getDate());
        // The last recorded state must be SUCCESS once a non-empty first page has arrived.
        assertEquals(NetworkStatus.SUCCESS, initialStates.get(initialStates.size() - 1).getNetworkStatus());

        List<DiscoverSection> next = loadAfter(source, first.get(first.size() - 1));
        // Winter Issue has 40 articles and 32 were on the first page, so 8 remain; the header is
        // not repeated, so all 8 are Winter cards.
        assertEquals(8, next.size());
        assertTrue(next.stream().allMatch(s -> s instanceof DiscoverCard
                && "Winter Issue".equals(((DiscoverCard) s).getIssueDeepLinkTitle())));
    }

    @Test
    public void noActiveArticlesGiveAnEmptyFeed() throws Exception {
        // With every article inactive nothing is returned, so the first page is empty and the last
        // state is EMPTY rather than SUCCESS.
        CatalogSeeds.deactivateAll(server);
        DiscoverDataSource source = dataSource("empty@example.com");

        assertTrue(loadInitial(source).isEmpty());
        assertEquals(NetworkStatus.EMPTY, initialStates.get(initialStates.size() - 1).getNetworkStatus());
    }
}

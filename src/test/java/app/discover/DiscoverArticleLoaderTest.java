/*
 * Loads Discover articles from a backend server through a DiscoverArticleLoader assembled by hand
 * from the discover modules' parts. One server is started for the whole class and its URL is
 * published as a system property. Each test creates its own account, then asserts on article
 * order, paragraphs and publication caching, or on issue deep-link paging. Rx chains are
 * subscribed on the io scheduler or read with blockingFirst, so each test waits for the first
 * emission.
 */
package app.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import and.audm.article.frontend_model.Article;
import and.audm.discover.model.DiscoverApiNewDeeplink;
import and.audm.discover.model.DiscoverApi_Piecemeal;
import and.audm.libs_discover.model.DiscoverApiInteractor;
import and.audm.libs_discover.model.DiscoverApiModule;
import app.cache.paragraph.PublicationRepository;
import app.config.BuildInfo;
import app.di2.AppModule;
import app.discover2.PartialableDiscoverResponse;
import app.network2.BaseUrlProvider;
import app.network2.RetrofitBuilderProvider;
import app.network2.TransformUtil;
import deeplink2.DeepLinkData;
import io.reactivex.schedulers.Schedulers;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendServer;

/** Discover's articles from the backend stand-in, through the chain the discover modules build. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverArticleLoaderTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    private static String baseUrl() {
        return new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl();
    }

    private static <T> T api(Class<T> type) {
        return new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(baseUrl()).build().create(type);
    }

    @Test
    public void loadsArticlesInOrderWithMetadataParagraphAndCachesPublications() throws Exception {
        String token = server.newAccount("loader@example.com");
        AppModule module = new AppModule();
        // The publication cache sits on a database built by AppModule. The test reads it at the
        // end to check what the loader stored.
        PublicationRepository publications = module.providePublicationRepository(module.provideDao(
                module.provideDatabase(RuntimeEnvironment.getApplication(), module.provideString())));
        DiscoverApi_Piecemeal piecemeal = api(DiscoverApi_Piecemeal.class);
        // The loader uses two API paths, the backend interface from DiscoverApiModule and the
        // piecemeal interface that is also used for publication lists and details.
        DiscoverArticleLoader loader = new DiscoverArticleLoader(new TransformUtil(),
                new DiscoverApiInteractor(new DiscoverApiModule().provideDiscoverApiBackend(
                        new RetrofitBuilderProvider().createRetrofitBuilder(), baseUrl())),
                new DiscoverDetailsInteractor(new PublicationListsInteractor(piecemeal, publications), piecemeal));

        // blockingFirst waits for the first list the loader emits.
        List<Article> articles = loader.loadArticles(Arrays.asList("av-trains", "av-tides"), token)
                .subscribeOn(Schedulers.io()).blockingFirst();

        // Articles come back in the order their ids were requested.
        assertEquals("Night Trains Return", articles.get(0).getTitle());
        Article tides = articles.get(1);
        assertEquals("The Harbor Review", tides.getPublicationListFullName());
        assertEquals("Spring Issue", tides.getIssueDeepLinkTitle());
        // Four player paragraphs with indexes 0 to 3, the first being the metadata paragraph with
        // empty text.
        assertEquals(4, tides.getPlayerParagraphs().size());
        assertEquals("", tides.getPlayerParagraphs().get(0).getText());
        assertEquals(3, tides.getPlayerParagraphs().get(3).getIndex());
        // Both publications can be fetched from the cache after the load.
        assertEquals(2, publications.fetchPublications(Arrays.asList("pub-harbor", "pub-meridian"))
                .subscribeOn(Schedulers.io()).blockingFirst().size());
    }

    @Test
    public void issueDeepLinkGivesItsArticlesOnTheFirstPageOnly() throws Exception {
        String token = server.newAccount("issue@example.com");
        DiscoverRepository.DeeplinkDiscoverApi deepLink = new DiscoverRepository.DeeplinkDiscoverApi(
                api(DiscoverApiNewDeeplink.class), new TransformUtil());
        deepLink.setDeepLinkData(new DeepLinkData(DiscoverRepository.ISSUE_TYPE, "iss-harbor-spring"));

        // Both articles of the issue arrive in the first call, each carrying the issue's title.
        List<Article> first = deepLink.fetch(0, 36, token).blockingFirst().getArticles();
        assertEquals(2, first.size());
        assertTrue(first.stream().allMatch(a -> "Spring Issue".equals(a.getIssueDeepLinkTitle())));
        // The second call starts where a first page of 36 ends, and the issue gives nothing past
        // the first page.
        PartialableDiscoverResponse next = deepLink.fetch(36, 36, token).blockingFirst();
        assertTrue(next.getArticles().isEmpty());
    }
}

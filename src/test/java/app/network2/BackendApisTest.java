/*
 * Calls each of the app's Retrofit interfaces against one BackendServer shared by the whole class
 * and checks what the server returns. The api helper builds each interface the way the app does,
 * through RetrofitBuilderProvider and the base URL from BaseUrlProvider, and json wraps request
 * bodies. Every test signs up its own account, so tokens and per-user data stay separate even
 * though the server is shared.
 */
package app.network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import and.audm.article.backend_model_new.associatedDataForAV.Result_AV;
import and.audm.article.userdata_backend_model.UserDataResult;
import and.audm.articledownloader.model.UserDataApi;
import and.audm.discover.model.DiscoverApiNewDeeplink;
import and.audm.discover.model.DiscoverApi_Piecemeal;
import and.audm.filters.network.FilterCategoriesApi;
import and.audm.onboarding_libs.audm_backend.SubscriptionApi;
import and.audm.player_shared.analytics.PlayerAnalyticsApi;
import and.audm.request_rating.model.network.ReportRatingsApi;
import app.config.BuildInfo;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import stubs.backend.BackendServer;
import stubs.backend.PaidAccounts;

/** The app's Retrofit interfaces, built as the app builds them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BackendApisTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test in the class; its URL is published before any interface is
        // built.
        server = BackendServer.start();
        System.setProperty(BackendServer.URL_PROPERTY, server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(BackendServer.URL_PROPERTY);
        server.stop();
    }

    private static <T> T api(Class<T> type) {
        // The base URL comes from BaseUrlProvider rather than server.url(), so requests go
        // wherever the app's own provider points.
        String baseUrl = new BaseUrlProvider(new BuildInfo(false, 1, 35)).baseUrl();
        return new RetrofitBuilderProvider().createRetrofitBuilder().baseUrl(baseUrl).build().create(type);
    }

    private static RequestBody json(String text) {
        // Every request body here is sent as UTF-8 JSON.
        return RequestBody.create(MediaType.get("application/json; charset=utf-8"), text);
    }

    @Test
    public void userDataKeepsTheNewerQueue() throws Exception {
        String token = server.newAccount("queue@example.com");
        UserDataApi userData = api(UserDataApi.class);
        // The first upload sets a queue holding av-tides, stamped with the current time.
        userData.getUserData(json("{\"playlist_article_version_ids\":[\"av-tides\"],\"playlist_updated_at\":\""
                + Instant.now() + "\",\"uavs_updated_since_last_sync_ios\":[]}"), token).blockingGet();
        // The second upload sends an empty queue with a null timestamp, so the server keeps the
        // newer queue and tells the client to override its own.
        UserDataResult result = userData.getUserData(json("{\"playlist_article_version_ids\":[],"
                + "\"playlist_updated_at\":null,\"uavs_updated_since_last_sync_ios\":[]}"), token).blockingGet().getResult();
        assertTrue(result.getPlaylist().getShouldOverrideClient());
        assertEquals(List.of("av-tides"), result.getPlaylist().getAvids());
        // The kept article comes back with its 3 paragraphs.
        assertEquals(3, result.getParasMap().get("av-tides").size());
    }

    @Test
    public void discoverListsFilteredArticlesWithDetailsAndParagraphs() throws Exception {
        String token = server.newAccount("discover@example.com");
        DiscoverApi_Piecemeal discover = api(DiscoverApi_Piecemeal.class);
        List<String> ids = discover.getMin(json("{\"narrator_names\":[\"Sam Rivera\"]}"), token)
                .blockingFirst().getResult().getArticleVersionsWithInitialAppended()
                .stream().map(a -> a.getObjectId()).collect(java.util.stream.Collectors.toList());
        // The narrator filter yields two articles, in the order shown.
        assertEquals(Arrays.asList("av-trains", "av-tides"), ids);
        String body = "{\"article_version_ids\":[\"av-tides\",\"av-trains\"]}";
        // getOrderedArticleVersions returns details in the order given, so index 0 is av-trains
        // even though the request lists av-tides first.
        assertEquals("Night Trains Return", discover.getDetails(json(body), token).blockingFirst()
                .getResult().getOrderedArticleVersions(Arrays.asList("av-trains", "av-tides")).get(0).getTitle());
        // Paragraphs for both articles come back as one list of 6.
        assertEquals(6, discover.getParas(json(body), token).blockingFirst().getResult().size());
        assertEquals("The Harbor Review", discover.getPublicationLists(token).blockingFirst()
                .getPublicationListsMap().get("pub-harbor").getNameFull());
    }

    @Test
    public void deepLinksFetchAnArticleAndAnIssue() throws Exception {
        String token = server.newAccount("deeplink@example.com");
        DiscoverApiNewDeeplink deeplink = api(DiscoverApiNewDeeplink.class);
        Result_AV av = deeplink.getArticle(json("{\"article_version_id\":\"av-orchard\"}"), token).blockingFirst().getResult();
        // The deep-linked article carries its publication and 2 paragraphs; the issue holds 2
        // articles.
        assertEquals("pub-meridian", av.getPublicationList().getObjectId());
        assertEquals(2, av.getParagraphs().size());
        assertEquals(2, deeplink.getIssue(json("{\"issue_id\":\"iss-harbor-spring\"}"), token)
                .blockingFirst().getResult().getArticleVersions().size());
    }

    @Test
    public void filterOptionsNameEveryNarrator() throws Exception {
        List<String> narrators = api(FilterCategoriesApi.class).getFilterCategories(server.newAccount("filters@example.com"))
                .blockingFirst().getFilterCategoriesResult().getNarratorFilterCategories();
        // The narrator names come back in the order shown.
        assertEquals(Arrays.asList("Lena Park", "Sam Rivera"), narrators);
    }

    @Test
    public void subscriptionExpiryIsNoneUntilPaid() throws Exception {
        String token = server.newAccount("paid@example.com");
        SubscriptionApi subscription = api(SubscriptionApi.class);
        // A new account has no expiry until it is marked paid.
        assertNull(subscription.get(token).blockingFirst().getResult().getExpiry());
        Instant until = Instant.parse("2030-01-01T00:00:00Z");
        PaidAccounts.markPaid(server, "paid@example.com", until);
        // Once paid, the expiry is the paid-until instant in its ISO-8601 form.
        assertEquals(until.toString(), subscription.get(token).blockingFirst().getResult().getExpiry());
    }

    @Test
    public void feedbackAndPlaybackEventsAreTaken() throws Exception {
        String token = server.newAccount("events@example.com");
        api(ReportRatingsApi.class).postRating(json("{\"rating\":\"v0.5\",\"feedback_text\":\"\"}"), token).blockingGet();
        // The playback event is accepted with 201 Created.
        assertEquals(201, api(PlayerAnalyticsApi.class).post(json("{\"article_version_id\":\"av-tides\","
                + "\"paragraph_index\":\"1\"}"), token).blockingFirst().code());
        // Posting the playback event marks av-tides as played for this user.
        assertTrue(api(DiscoverApi_Piecemeal.class).getDetails(json("{\"article_version_ids\":[\"av-tides\"]}"), token)
                .blockingFirst().getResult().getMapUserArticleVersion().get("av-tides").getEverPlayed());
    }

    @Test
    public void wrongTokenIsRefused() {
        try {
            // If the call succeeds, the AssertionError below is thrown; the catch only takes
            // HttpException, so that error is not caught.
            api(SubscriptionApi.class).get("r:not-a-session").blockingFirst();
            throw new AssertionError("refused token was accepted");
        } catch (HttpException e) {
            // An unknown session token is refused with 401.
            assertEquals(401, e.code());
        }
    }
}

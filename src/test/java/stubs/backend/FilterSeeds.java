package stubs.backend;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Test-only changes to the stand-in: one more publication; a record of what Discover's fetches ask for. */
public final class FilterSeeds {
    private static final String FEED = "POST /v2/prefetchMinimumDiscoverScreenDataForArticleList";

    private FilterSeeds() {
    }

    public static void addPublication(BackendServer server, String id, String name) {
        Map<String, Object> pub = new LinkedHashMap<>(server.store.publications.get(0));
        pub.put("object_id", id);
        pub.put("name_full", name);
        server.store.publications.add(pub);
    }

    /** The publication_ids of each feed request from now on, in order; the stand-in answers as before. */
    @SuppressWarnings("unchecked")
    public static List<List<String>> recordFeedPublications(BackendServer server) throws Exception {
        Field field = BackendServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        Map<String, BackendServer.Route> routes = (Map<String, BackendServer.Route>) field.get(server);
        BackendServer.Route feed = routes.get(FEED);
        List<List<String>> seen = new CopyOnWriteArrayList<>();
        routes.put(FEED, call -> {
            seen.add(CatalogEndpoints.ids(call, "publication_ids"));
            return feed.handle(call);
        });
        return seen;
    }
}

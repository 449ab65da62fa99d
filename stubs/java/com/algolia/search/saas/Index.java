/*
 * Stand-in for Algolia's com.algolia.search.saas.Index (the Algolia Android client is not served):
 * one search index. searchASync runs the query over HTTP against the host that APIClient names
 * (the backend stand-in) on a background thread, and answers the listener on that thread with the
 * JSON result page ({"hits":[...],"page":n,"nbPages":m,"nbHits":k}) or an AlgoliaException.
 */
package com.algolia.search.saas;

import com.algolia.search.saas.listeners.SearchListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class Index {
    private static final ExecutorService SEARCHES = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "algolia-search");
        thread.setDaemon(true);
        return thread;
    });
    private static final int TIMEOUT_MS = 30_000;

    private final APIClient client;
    private final String indexName;

    Index(APIClient client, String indexName) {
        this.client = client;
        this.indexName = indexName;
    }

    /**
     * Starts the search and returns at once. The query's values are read now, so the caller may
     * change the query for its next search before this one answers.
     */
    public void searchASync(Query query, SearchListener listener) {
        final String text = query.getQueryString();
        final int page = query.getPage();
        final int hitsPerPage = query.getHitsPerPage();
        SEARCHES.execute(() -> {
            JSONObject result;
            try {
                result = search(text, page, hitsPerPage);
            } catch (AlgoliaException e) {
                listener.searchError(this, query, e);
                return;
            }
            listener.searchResult(this, query, result);
        });
    }

    private JSONObject search(String text, int page, int hitsPerPage) throws AlgoliaException {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(client.baseUrl() + "algolia/1/indexes/" + encode(indexName)
                    + "?query=" + encode(text) + "&page=" + page + "&hitsPerPage=" + hitsPerPage);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestProperty("X-Algolia-Application-Id", client.getApplicationID());
            connection.setRequestProperty("X-Algolia-API-Key", client.getApiKey());
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                InputStream error = connection.getErrorStream();
                String body = error == null ? "" : read(error);
                throw new AlgoliaException("search of " + indexName + " failed: HTTP " + status
                        + (body.isEmpty() ? "" : ": " + body));
            }
            return new JSONObject(read(connection.getInputStream()));
        } catch (IOException | JSONException e) {
            throw new AlgoliaException("search of " + indexName + " failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}

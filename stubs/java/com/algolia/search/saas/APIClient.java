/*
 * Stand-in for Algolia's com.algolia.search.saas.APIClient (the Algolia Android client is not
 * served). Algolia's hosts cannot be reached; the search index is served by the app's backend
 * stand-in instead, whose base URL (e.g. http://127.0.0.1:PORT/) the system property
 * audm.backend.url gives. Index.searchASync asks it
 *   GET {url}algolia/1/indexes/{indexName}?query=...&page=...&hitsPerPage=...
 * and reads back {"hits":[...],"page":n,"nbPages":m,"nbHits":k}. The application id and key go
 * with each request as Algolia's headers.
 */
package com.algolia.search.saas;

public class APIClient {
    static final String BACKEND_URL_PROPERTY = "audm.backend.url";

    private final String applicationID;
    private final String apiKey;

    public APIClient(String applicationID, String apiKey) {
        if (applicationID == null || applicationID.isEmpty()) {
            throw new IllegalArgumentException("applicationID must not be empty");
        }
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("apiKey must not be empty");
        }
        this.applicationID = applicationID;
        this.apiKey = apiKey;
    }

    public Index initIndex(String indexName) {
        return new Index(this, indexName);
    }

    /** The backend's base URL, read when a search starts, ending in a slash. */
    String baseUrl() throws AlgoliaException {
        String url = System.getProperty(BACKEND_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            throw new AlgoliaException("no search host: system property " + BACKEND_URL_PROPERTY + " is not set");
        }
        return url.endsWith("/") ? url : url + "/";
    }

    String getApplicationID() {
        return applicationID;
    }

    String getApiKey() {
        return apiKey;
    }
}

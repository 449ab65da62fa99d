/*
 * Stand-in for Algolia's com.algolia.search.saas.listeners.SearchListener (the Algolia Android
 * client is not served): the answer to Index.searchASync, either the result page or the error.
 */
package com.algolia.search.saas.listeners;

import com.algolia.search.saas.AlgoliaException;
import com.algolia.search.saas.Index;
import com.algolia.search.saas.Query;

import org.json.JSONObject;

public interface SearchListener {
    void searchResult(Index index, Query query, JSONObject results);

    void searchError(Index index, Query query, AlgoliaException e);
}

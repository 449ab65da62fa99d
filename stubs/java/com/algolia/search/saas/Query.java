/*
 * Stand-in for Algolia's com.algolia.search.saas.Query (the Algolia Android client is not served):
 * the search text and which page of how many hits to answer. The app sets hitsPerPage once and the
 * text and page before each search.
 */
package com.algolia.search.saas;

public class Query {
    private String queryString = "";
    private int page;
    private int hitsPerPage = 20;

    public Query setQueryString(String queryString) {
        this.queryString = queryString == null ? "" : queryString;
        return this;
    }

    /** The page to answer, counted from 0. */
    public Query setPage(int page) {
        this.page = page;
        return this;
    }

    public Query setHitsPerPage(int hitsPerPage) {
        this.hitsPerPage = hitsPerPage;
        return this;
    }

    String getQueryString() {
        return queryString;
    }

    int getPage() {
        return page;
    }

    int getHitsPerPage() {
        return hitsPerPage;
    }
}

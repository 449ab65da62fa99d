/*
 * Stand-in for Algolia's com.algolia.search.saas.AlgoliaException (the Algolia Android client is
 * not served): a search that failed, with why.
 */
package com.algolia.search.saas;

public class AlgoliaException extends Exception {
    public AlgoliaException(String message) {
        super(message);
    }

    public AlgoliaException(String message, Throwable cause) {
        super(message, cause);
    }
}

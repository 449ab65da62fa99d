/*
 * Supplies the parts for an Algolia search: the app id and key read from an ApiKeyProvider, a
 * fixed index name, a client built from that id and key, and an index opened on that client. The
 * id and key are needed to build the client, and the client is needed to open the index.
 */
package app.discover

import app.config.ApiKeyProvider

class AlgoliaSearchFactory {
    fun getAlgoliaAppId(secretValueHolder: ApiKeyProvider): String {
        return secretValueHolder.getApiKey(ApiKeyProvider.ApiKey.ALGOLIA_APP_ID)
    }
    fun getAlgoliaAppKey(secretValueHolder: ApiKeyProvider): String {
        return secretValueHolder.getApiKey(ApiKeyProvider.ApiKey.ALGOLIA_APP_KEY)
    }
    fun getIndexName(): String {
        return "articleVersions"
    }
    fun initIndex(apiClient: com.algolia.search.saas.APIClient, algoliaIndexName: String): com.algolia.search.saas.Index {
        return apiClient.initIndex(algoliaIndexName)
    }
    fun createApiClient(algoliaAppId: String, algoliaAppKey: String): com.algolia.search.saas.APIClient {
        return com.algolia.search.saas.APIClient(algoliaAppId, algoliaAppKey)
    }
    /**
     * Each query built here asks for 36 hits per page.
     */
    fun createSearchParams() = com.algolia.search.saas.Query().also { it.setHitsPerPage(36) }
}

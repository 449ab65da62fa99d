package app.discover

import app.config.ApiKeyProvider

/**
 * Reads the Algolia app id and key from ApiKeyProvider; the index name is always articleVersions.
 */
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
    fun initIndex(apiClient: w6.a_2, algoliaIndexName: String): w6.e_2 {
        return apiClient.e(algoliaIndexName)
    }
    fun createApiClient(algoliaAppId: String, algoliaAppKey: String): w6.a_2 {
        return w6.a_2(algoliaAppId, algoliaAppKey)
    }
    fun createSearchParams() = w6.g_2().also { it.b(36) }
}

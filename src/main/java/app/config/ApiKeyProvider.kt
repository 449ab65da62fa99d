/*
 * Maps each third-party service key identifier to its fixed string value through an exhaustive
 * when.
 */
package app.config

class ApiKeyProvider {

    enum class ApiKey {
        SEGMENT,
        REVENUE_CAT,
        INTERCOM_ANDROID_API,
        INTERCOM_APP_ID,
        APPSFLYER_APP_TOKEN,
        ALGOLIA_APP_ID,
        ALGOLIA_APP_KEY,
    }

    /**
     * The when has no else branch, so adding an ApiKey constant fails compilation until it gets a
     * mapping.
     */
    fun getApiKey(key: ApiKey) = when (key) {
        ApiKey.SEGMENT -> "YOUR_SEGMENT_WRITE_KEY"
        ApiKey.REVENUE_CAT -> "YOUR_REVENUECAT_API_KEY"
        ApiKey.INTERCOM_ANDROID_API -> "YOUR_INTERCOM_ANDROID_API_KEY"
        ApiKey.INTERCOM_APP_ID -> "YOUR_INTERCOM_APP_ID"
        ApiKey.APPSFLYER_APP_TOKEN -> "YOUR_APPSFLYER_APP_TOKEN"
        ApiKey.ALGOLIA_APP_ID -> "YOUR_ALGOLIA_APP_ID"
        ApiKey.ALGOLIA_APP_KEY -> "YOUR_ALGOLIA_API_KEY"
    }
}

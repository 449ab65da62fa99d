package app.network2

import app.config.BuildInfo

class BaseUrlProvider(private val configuration: BuildInfo) {

    companion object {
        private const val TEST_URL = "https://api-test.app.example/"
        private const val PRODUCTION_URL = "https://api.app.example/"
    }

    /**
     * A JVM system property overrides everything; without it, debug builds use the test URL and
     * all other builds use production.
     */
    fun baseUrl(): String = System.getProperty("audm.backend.url") ?:
        if (configuration.isDebug) TEST_URL
        else PRODUCTION_URL
}

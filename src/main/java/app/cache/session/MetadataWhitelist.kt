/*
 * Decides whether a map of filter metadata passes. Any narrator or author value gives false, and
 * so does a publisher list that is not exactly one whitelisted entry; otherwise the result is
 * true.
 */
package app.cache.session

import app.filters.FilterType

class MetadataWhitelist(private val whitelist: List<String>) {
    fun hasValidMetadata(keys: Map<FilterType, List<String>>): Boolean {
        // getValue throws NoSuchElementException if NARRATOR, AUTHOR or PUBLISHER is missing from
        // keys. For example, empty narrator and author lists with publishers [w], w whitelisted,
        // return true, while two publishers return false.
        for (type in FilterType.values()) {
            when (type) {
                FilterType.NARRATOR -> {
                    if (keys.getValue(type).isNotEmpty())
                        return DEFAULT_ENABLED
                }
                FilterType.AUTHOR -> {
                    if (keys.getValue(type).isNotEmpty())
                        return DEFAULT_ENABLED
                }
                FilterType.PUBLISHER -> {
                    if (!(keys.getValue(type).size == 1
                                    && whitelist.contains(keys.getValue(type)[0])))
                        return DEFAULT_ENABLED
                }
                else -> {}
            }
        }

        return true
    }

    companion object {
        private val DEFAULT_ENABLED = false
        val DEFAULT_WHITELIST: List<String> = listOf("9ModwJKq8x")
    }
}

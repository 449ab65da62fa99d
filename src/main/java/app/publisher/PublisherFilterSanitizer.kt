/*
 * Rewrites stored publisher images that still contain the CDN URL so that they keep only the path
 * after it. It reads all rows synchronously, returns early when there are none or none match, and
 * otherwise updates every row.
 */
package app.publisher

import timber.log.Timber

class PublisherFilterSanitizer(
    private val datasource: FilterDataRepository
) {
    fun sanitizePublishers() {
        val filterItems = datasource.getAllPublishers().blockingGet()
        Timber.e("checking if it's necessary to sanitize publishers")
        if (filterItems.isEmpty()) {
            Timber.e("no need to sanitize, it's empty")
            return
        }
        // Checks whether the prefix appears anywhere in the image, while removeCdnPrefix strips it
        // only from the start.
        val doesNotContainCloudfront = filterItems.none { it.image.contains("https://cdn.example/") }
        if (doesNotContainCloudfront) {
            Timber.e("no need to sanitize, it does not contain cloudfront")
            return
        }
        Timber.e("sanitization is necessary!")
        // Rows without the prefix are written back with their images unchanged.
        filterItems.forEach { datasource.updatePublisher(it) }
    }
}

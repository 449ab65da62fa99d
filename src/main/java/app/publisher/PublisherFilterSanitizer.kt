package app.publisher

import timber.log.Timber as a_2

class PublisherFilterSanitizer(
    private val datasource: FilterDataRepository
) {
    fun sanitizePublishers() {
        val filterItems = datasource.getAllPublishers().blockingGet()
        a_2.e("checking if it's necessary to sanitize publishers")
        if (filterItems.isEmpty()) {
            a_2.e("no need to sanitize, it's empty")
            return
        }
        // One matching row is enough to rewrite every row. Rows without the leading prefix are
        // written back unchanged.
        val doesNotContainCloudfront = filterItems.none { it.image.contains("https://cdn.example/") }
        if (doesNotContainCloudfront) {
            a_2.e("no need to sanitize, it does not contain cloudfront")
            return
        }
        a_2.e("sanitization is necessary!")
        filterItems.forEach { datasource.updatePublisher(it) }
    }
}

package and.audm.libs_discover.model

/**
 * Model for a card in the Discover layout.
 *
 * @param pubName publication name
 * @param backgroundUrl url to the background photo on the card
 * @param placeholderUrl url to a placeholder image
 * @param localPlaceholderKey cache key or local resource id string used as a fallback placeholder
 */
data class DiscoverCard(
    val title: String,
    val pubName: String,
    val authorName: String,
    val desc: String,
    val narratorName: String,
    val duration: String,
    val backgroundUrl: String,
    val placeholderUrl: String,
    val localPlaceholderKey: String,
    val article: String,
    val publishedDate: String,
    val issueDeepLinkTitle: String?
): DiscoverUx

/*
 * Holds the display data for one discover card, and is a DiscoverSection. Cards are grouped into
 * sections by their nullable issueDeepLinkTitle.
 */
package discover2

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
): DiscoverSection

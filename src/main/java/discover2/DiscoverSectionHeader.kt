package discover2

/**
 * The header row above a group of cards; date is the text it shows.
 */
data class DiscoverSectionHeader(val date: String) : DiscoverSection

package discover2

/**
 * One row of the discover list: a card or a header.
 */
interface DiscoverSection

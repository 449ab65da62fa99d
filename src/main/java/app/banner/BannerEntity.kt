package app.banner

/**
 * Representation of a banner.
 */
sealed class BannerEntity

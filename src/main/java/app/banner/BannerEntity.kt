package app.banner

/**
 * Representation of a banner.
 */
internal sealed class BannerEntity

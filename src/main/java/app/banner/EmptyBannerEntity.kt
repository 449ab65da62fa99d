package app.banner

/**
 * A stateless singleton BannerEntity; every reference is the same instance.
 */
object EmptyBannerEntity : BannerEntity()

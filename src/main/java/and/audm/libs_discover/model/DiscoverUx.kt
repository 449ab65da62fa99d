package and.audm.libs_discover.model

/**
 * An item the Discover layout shows.
 */
interface DiscoverUx

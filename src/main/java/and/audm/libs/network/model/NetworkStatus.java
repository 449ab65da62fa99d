package and.audm.libs.network.model;

/**
 * The state of a load. DiscoverFragment switches on the ordinals: keep the order.
 */
public enum NetworkStatus {
    LOADING,
    SUCCESS,
    ERROR,
    EMPTY,
}

/*
 * Holds two int resource ids as compile-time constants.
 */
package app.discover.res;

public final class DiscoverResourceIds {
    public static final int layoutIdFirst = 2131558479;
    public static final int layoutIdSecond = 2131558699;
}

/*
 * Holds one integer identifier, exposed under both themeStyle and filter_count.
 */
package app.filters;

public final class ThemeStyleIds {
    public static final int themeStyle;
    public static final int filter_count;

    static {
        themeStyle = 2131886160;
        filter_count = themeStyle;
    }
}

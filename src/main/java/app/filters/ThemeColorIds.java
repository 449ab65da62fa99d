/*
 * Holds integer identifiers as static constants; activity_filter is assigned the same value as
 * colorOne.
 */
package app.filters;

public final class ThemeColorIds {
    public static final int colorOne;
    public static final int colorTwo;
    public static final int colorThree;
    public static final int activity_filter;

    static {
        colorOne = 2131558476;
        colorTwo = 2131558477;
        colorThree = 2131558702;
        activity_filter = colorOne;
    }
}

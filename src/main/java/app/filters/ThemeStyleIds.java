package app.filters;

/**
 * Assigned in a static block, so this is not a compile-time constant and is read at run time.
 */
public final class ThemeStyleIds {
    public static final int themeStyle;

    static {
        themeStyle = 2131886160;
    }
}

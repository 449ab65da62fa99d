/*
 * Holds a single int constant that the compiler inlines at each use.
 */
package app.discover.ids;

public final class LayoutIds {
    public static final int popoutLayout = 2131230965;
}

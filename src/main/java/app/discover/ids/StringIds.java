/*
 * Holds a single int constant that the compiler inlines at each use.
 */
package app.discover.ids;

public final class StringIds {
    public static final int popoutTitle = 2131558480;
}

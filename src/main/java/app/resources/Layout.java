/*
 * Holds the fixed integer id of one layout resource.
 */
package app.resources;

public final class Layout {
    public static final int layoutRoot = 2131558704;
}

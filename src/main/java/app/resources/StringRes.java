/*
 * Holds fixed integer ids for two string resources.
 */
package app.resources;

public final class StringRes {
    public static final int stringTitle = 2131886128;
    public static final int stringSubtitle = 2131886129;
}

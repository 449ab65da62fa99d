/*
 * Holds fixed integer ids for two attribute resources.
 */
package app.resources;

public final class Attr {
    public static final int attrFirst = 2130771968;
    public static final int attrSecond = 2130771969;
}

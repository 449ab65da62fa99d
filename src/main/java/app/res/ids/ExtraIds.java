/*
 * Holds one fixed integer resource identifier as a public constant.
 */
package app.res.ids;

public final class ExtraIds {

  public static final int extraId = 2131558435;

}

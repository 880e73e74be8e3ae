/*
 * Holds one named integer identifier in a non-final public static field.
 */
package app.resources;

public final class Menu2 {

    public static int paytm_overflow_menu = 2131689475;

}

/*
 * Holds two named integer identifiers, 2131755008 and 2131755009, as non-final static fields.
 */
package app.resources;

public final class Mipmap {

    public static int ic_launcher = 2131755008;
    public static int ic_launcher_round = 2131755009;
}

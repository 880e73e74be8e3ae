/*
 * Exposes a default flags value of zero, set when the class loads.
 */
package app.checkout4;

public final class Flags {

    public static final int DEFAULT_FLAGS;
    
    static {
        DEFAULT_FLAGS = 0;
        new Flags();
    }
}

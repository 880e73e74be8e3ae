/*
 * Shared INSTANCE of a BaseState subclass, built with argument 0.
 */
package app.device3;

public final class WifiInfo2 extends BaseState {
    public static final WifiInfo2 INSTANCE = new WifiInfo2();

    public WifiInfo2() {
        super(0);
    }
}

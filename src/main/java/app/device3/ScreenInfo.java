/*
 * Shared INSTANCE of a BaseState subclass, built with argument 0.
 */
package app.device3;

public final class ScreenInfo extends BaseState {
    public static final ScreenInfo INSTANCE = new ScreenInfo();

    public ScreenInfo() {
        super(0);
    }
}

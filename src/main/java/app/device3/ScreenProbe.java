/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class ScreenProbe extends OrderHistoryRetryViewKt {
    public static final ScreenProbe INSTANCE = new ScreenProbe();

    public ScreenProbe() {
        super(0);
    }
}

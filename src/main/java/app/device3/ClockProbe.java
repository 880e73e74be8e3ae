/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class ClockProbe extends OrderHistoryRetryViewKt {
    public static final ClockProbe INSTANCE = new ClockProbe();

    public ClockProbe() {
        super(0);
    }
}

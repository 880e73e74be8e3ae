/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class BatteryProbe extends OrderHistoryRetryViewKt {
    public static final BatteryProbe INSTANCE = new BatteryProbe();

    public BatteryProbe() {
        super(0);
    }
}

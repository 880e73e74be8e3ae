/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass; BooleanProbe uses its value() as key.
 */
package app.device3;

public final class BatteryHealthProbe extends OrderHistoryRetryViewKt {
    public static final BatteryHealthProbe INSTANCE = new BatteryHealthProbe();

    public BatteryHealthProbe() {
        super(0);
    }
}

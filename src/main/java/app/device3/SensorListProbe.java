/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass; ListProbeResult uses its value() as key.
 */
package app.device3;

public final class SensorListProbe extends OrderHistoryRetryViewKt {
    public static final SensorListProbe INSTANCE = new SensorListProbe();

    public SensorListProbe() {
        super(0);
    }
}

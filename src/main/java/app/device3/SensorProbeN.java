/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class SensorProbeN extends OrderHistoryRetryViewKt {
    public static final SensorProbeN INSTANCE = new SensorProbeN();

    public SensorProbeN() {
        super(0);
    }
}

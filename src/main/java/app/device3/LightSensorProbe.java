/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class LightSensorProbe extends OrderHistoryRetryViewKt {
    public static final LightSensorProbe INSTANCE = new LightSensorProbe();

    public LightSensorProbe() {
        super(0);
    }
}

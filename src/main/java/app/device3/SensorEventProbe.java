/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class SensorEventProbe extends OrderHistoryRetryViewKt {
    public static final SensorEventProbe INSTANCE = new SensorEventProbe();

    public SensorEventProbe() {
        super(0);
    }
}

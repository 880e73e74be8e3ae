/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class GpsProbe extends OrderHistoryRetryViewKt {
    public static final GpsProbe INSTANCE = new GpsProbe();

    public GpsProbe() {
        super(0);
    }
}

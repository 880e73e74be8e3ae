/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class HumidityProbe extends OrderHistoryRetryViewKt {
    public static final HumidityProbe INSTANCE = new HumidityProbe();

    public HumidityProbe() {
        super(0);
    }
}

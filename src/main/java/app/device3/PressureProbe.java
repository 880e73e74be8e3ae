/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class PressureProbe extends OrderHistoryRetryViewKt {
    public static final PressureProbe INSTANCE = new PressureProbe();

    public PressureProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class VibratorProbe extends OrderHistoryRetryViewKt {
    public static final VibratorProbe INSTANCE = new VibratorProbe();

    public VibratorProbe() {
        super(0);
    }
}

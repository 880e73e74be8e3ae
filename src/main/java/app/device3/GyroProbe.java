/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class GyroProbe extends OrderHistoryRetryViewKt {
    public static final GyroProbe INSTANCE = new GyroProbe();

    public GyroProbe() {
        super(0);
    }
}

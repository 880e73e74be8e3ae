/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class HapticProbe extends OrderHistoryRetryViewKt {
    public static final HapticProbe INSTANCE = new HapticProbe();

    public HapticProbe() {
        super(0);
    }
}

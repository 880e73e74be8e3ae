/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class HeadsetProbe extends OrderHistoryRetryViewKt {
    public static final HeadsetProbe INSTANCE = new HeadsetProbe();

    public HeadsetProbe() {
        super(0);
    }
}

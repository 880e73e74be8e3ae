/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class MotionProbe extends OrderHistoryRetryViewKt {
    public static final MotionProbe INSTANCE = new MotionProbe();

    public MotionProbe() {
        super(0);
    }
}

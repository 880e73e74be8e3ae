/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class TouchProbe extends OrderHistoryRetryViewKt {
    public static final TouchProbe INSTANCE = new TouchProbe();

    public TouchProbe() {
        super(0);
    }
}

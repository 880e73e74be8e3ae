/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class ClipboardProbe extends OrderHistoryRetryViewKt {
    public static final ClipboardProbe INSTANCE = new ClipboardProbe();

    public ClipboardProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class UsbProbe extends OrderHistoryRetryViewKt {
    public static final UsbProbe INSTANCE = new UsbProbe();

    public UsbProbe() {
        super(0);
    }
}

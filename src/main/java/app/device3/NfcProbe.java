/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class NfcProbe extends OrderHistoryRetryViewKt {
    public static final NfcProbe INSTANCE = new NfcProbe();

    public NfcProbe() {
        super(0);
    }
}

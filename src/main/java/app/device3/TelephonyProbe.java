/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class TelephonyProbe extends OrderHistoryRetryViewKt {
    public static final TelephonyProbe INSTANCE = new TelephonyProbe();

    public TelephonyProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class AccelProbe extends OrderHistoryRetryViewKt {
    public static final AccelProbe INSTANCE = new AccelProbe();

    public AccelProbe() {
        super(0);
    }
}

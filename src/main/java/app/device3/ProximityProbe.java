/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class ProximityProbe extends OrderHistoryRetryViewKt {
    public static final ProximityProbe INSTANCE = new ProximityProbe();

    public ProximityProbe() {
        super(0);
    }
}

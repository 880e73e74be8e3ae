/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class OrientationProbe extends OrderHistoryRetryViewKt {
    public static final OrientationProbe INSTANCE = new OrientationProbe();

    public OrientationProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class SimProbe extends OrderHistoryRetryViewKt {
    public static final SimProbe INSTANCE = new SimProbe();

    public SimProbe() {
        super(0);
    }
}

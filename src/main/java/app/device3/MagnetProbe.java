/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class MagnetProbe extends OrderHistoryRetryViewKt {
    public static final MagnetProbe INSTANCE = new MagnetProbe();

    public MagnetProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class PowerProbe extends OrderHistoryRetryViewKt {
    public static final PowerProbe INSTANCE = new PowerProbe();

    public PowerProbe() {
        super(0);
    }
}

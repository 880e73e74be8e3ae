/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class KeyguardProbe extends OrderHistoryRetryViewKt {
    public static final KeyguardProbe INSTANCE = new KeyguardProbe();

    public KeyguardProbe() {
        super(0);
    }
}

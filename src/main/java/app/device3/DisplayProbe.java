/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class DisplayProbe extends OrderHistoryRetryViewKt {
    public static final DisplayProbe INSTANCE = new DisplayProbe();

    public DisplayProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class ProcessProbe extends OrderHistoryRetryViewKt {
    public static final ProcessProbe INSTANCE = new ProcessProbe();

    public ProcessProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class MemoryProbe extends OrderHistoryRetryViewKt {
    public static final MemoryProbe INSTANCE = new MemoryProbe();

    public MemoryProbe() {
        super(0);
    }
}

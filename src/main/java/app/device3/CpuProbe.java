/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class CpuProbe extends OrderHistoryRetryViewKt {
    public static final CpuProbe INSTANCE = new CpuProbe();

    public CpuProbe() {
        super(0);
    }
}

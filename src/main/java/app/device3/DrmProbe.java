/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class DrmProbe extends OrderHistoryRetryViewKt {
    public static final DrmProbe INSTANCE = new DrmProbe();

    public DrmProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class StepProbe extends OrderHistoryRetryViewKt {
    public static final StepProbe INSTANCE = new StepProbe();

    public StepProbe() {
        super(0);
    }
}

/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class LightProbe extends OrderHistoryRetryViewKt {
    public static final LightProbe INSTANCE = new LightProbe();

    public LightProbe() {
        super(0);
    }
}

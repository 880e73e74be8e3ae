/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class CameraProbe extends OrderHistoryRetryViewKt {
    public static final CameraProbe INSTANCE = new CameraProbe();

    public CameraProbe() {
        super(0);
    }
}

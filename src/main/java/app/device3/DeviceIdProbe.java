/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass; ListProbeTwo uses its value() as key.
 */
package app.device3;

public final class DeviceIdProbe extends OrderHistoryRetryViewKt {
    public static final DeviceIdProbe INSTANCE = new DeviceIdProbe();

    public DeviceIdProbe() {
        super(0);
    }
}

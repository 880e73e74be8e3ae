/*
 * Shared INSTANCE of an OrderHistoryRetryViewKt subclass, built with argument 0.
 */
package app.device3;

public final class BluetoothProbe extends OrderHistoryRetryViewKt {
    public static final BluetoothProbe INSTANCE = new BluetoothProbe();

    public BluetoothProbe() {
        super(0);
    }
}

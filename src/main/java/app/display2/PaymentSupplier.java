/*
 * Supplies a non-null DeviceDisplayInfo each time invoke is called.
 */
package app.display2;

import app.device2.DeviceDisplayInfo;

import org.jetbrains.annotations.NotNull;

public interface PaymentSupplier {
    @NotNull
    DeviceDisplayInfo invoke();
}

/*
 * Singleton holding one localized StringRes for a proceed-with-variant label. #arg1 is a
 * placeholder that each filled translation keeps in its own word order.
 */
package app.vehicleselection3;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class VehicleVariantStrings {
    @NotNull
    public static final VehicleVariantStrings INSTANCE = new VehicleVariantStrings();

    /**
     * Constructor slots passed as null have no text for that position.
     */
    @NotNull
    public static final StringRes PROCEED_WITH_VEHICLE_VARIANT = new StringRes("Proceed with #arg1", "#arg1 \u091a\u0941\u0928\u0947\u0902", null, null, null, null, null, null, "#arg1 \u09a6\u09bf\u09df\u09c7 \u098f\u0997\u09bf\u09df\u09c7 \u09af\u09be\u09a8 ", "#arg1 ile devam edin");

    /**
     * Returns the same shared static instance on every call.
     */
    @NotNull
    public final StringRes getProceedWithVehicleVariant() {
        return PROCEED_WITH_VEHICLE_VARIANT;
    }
}

/*
 * Callbacks for vehicle selection events: slide animation shown, variant change tapped at a
 * position, an error with a type and optional texts, info tapped, and a vehicle chosen.
 */
package app.vehicleselection;

import app.jaltero.JalteRoParams;

import app.booking4.VehicleDetail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleSelectionListener {

    void onFtuxSlideAnimationShown();

    void onVariantChangeTap(int position);

    void onJalteRo(@NotNull JalteRoParams.ErrorType errorType, @Nullable String errorTitle, @Nullable String errorDescription);

    void onVehicleInfoTap(@NotNull VehicleDetail vehicleInfo);

    /**
     * vehicleInfo may be null, so implementers must handle a selection with no vehicle.
     */
    void onVehicleSelection(@Nullable VehicleDetail vehicleInfo, boolean shouldScrollTop);
}

/*
 * Saves a chosen vehicle at a given position and reads back the stored list, which may be null.
 */
package app.vehicleselection3;

import in.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection.MaxTimeSelectedVehicle;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface VehicleSelectionView2 {
    /**
     * The vehicle argument may be null.
     */
    void saveSelectedVehicle(@Nullable MaxTimeSelectedVehicle maxTimeSelectedVehicle, int position);

    @Nullable
    List<MaxTimeSelectedVehicle> fetchMaxTimeSelectedVehicles();
}

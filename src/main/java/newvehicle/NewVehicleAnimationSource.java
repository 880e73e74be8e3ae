/*
 * Read-only access to new-vehicle animation info; the result is nullable, so callers must handle
 * null.
 */
package newvehicle;

import in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.repos.newvehicleawareness.entities.NewVehicleAnimationInfo;

import org.jetbrains.annotations.Nullable;

public interface NewVehicleAnimationSource {
   @Nullable
   NewVehicleAnimationInfo getNewVehicleAnimationInfo();
}

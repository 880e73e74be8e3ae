/*
 * Callback contract for the outcome of a rebooking check: an API failure with pickup and error
 * code, an unserviceable location with an optional vehicle category, or validation success.
 */
package app.ordervalidation;

import app.customer.Place2;
import app.navigation.VehicleCategory;
import app.rebooking.RebookingGeoRegionInfo;
import serviceability.ServiceabilityError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RebookingListener {
    void onApiFailure(@NotNull Exception exception, @NotNull Place2 pickup, int errorCode);

    void onLocationUnserviceable(@NotNull ServiceabilityError error, @NotNull RebookingGeoRegionInfo info, @Nullable VehicleCategory category);

    void onRebookingValidationSuccess(@NotNull RebookingGeoRegionInfo info);
}

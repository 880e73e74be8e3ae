package app.bookingflow;

import in.porter.kmputils.commons.entities.PorterLatLong;
import app.analytics9.ReferrerSource;
import app.navigation.VehicleCategory;
import app.steps.ActionableItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Attaches the child views of the booking flow.
 */
public interface BookingFlowView extends ActionableItem {
    /**
     * If not attached, this method will attach the booking flow confirmation view to the current view.
     */
    void maybeAttachConfirmation(@Nullable PorterLatLong definedFrom, @NotNull ReferrerSource referrerSource);

    /**
     * If not attached, this method will attach the booking flow detail view to the current view.
     */
    void maybeAttachLocationDetail(
        @NotNull PorterLatLong definedFrom,
        @NotNull VehicleCategory category,
        @NotNull ReferrerSource referrerSource);

    /**
     * If not attached, this method will attach the rental detail view.
     */
    void maybeAttachRentalDetail();

    /**
     * If not attached, this method will attach the drop search view to the current view.
     */
    void maybeAttachDropSearch(@NotNull VehicleCategory category, @NotNull ReferrerSource referrerSource);
}

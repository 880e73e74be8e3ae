/*
 * Holds two StringRes constants behind the INSTANCE singleton. In each constant, every filled slot
 * carries the same English text and the six middle slots are null.
 */
package app.booking;

import androidx.compose.runtime.internal.StabilityInferred;

import in.porter.kmputils.commons.localization.StringRes;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class BookingStrings {

    @NotNull
    public static final StringRes bookingConfirmed = new StringRes("Booking Confirmed", "Booking Confirmed", null, null, null, null, null, null, "Booking Confirmed", "Booking Confirmed");
    /**
     * Every slot keeps the literal #arg1 and #arg2 markers. Its getter is named
     * getScheduleVehicleMsgWithTime rather than after the field.
     */
    @NotNull
    public static final StringRes scheduleVehicleMsg = new StringRes("#arg1 on #arg2", "#arg1 on #arg2", null, null, null, null, null, null, "#arg1 on #arg2", "#arg1 on #arg2");
    @NotNull
    public static final BookingStrings INSTANCE = new BookingStrings();

    @NotNull
    public final StringRes getBookingConfirmed() {
        return bookingConfirmed;
    }

    @NotNull
    public final StringRes getScheduleVehicleMsgWithTime() {
        return scheduleVehicleMsg;
    }
}

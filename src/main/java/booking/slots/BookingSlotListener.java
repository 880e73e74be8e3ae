/*
 * Callback contract for a booking slot chooser. It reports book now or express booking by list
 * position, a chosen slot together with its date, payment context and action type, or a dismissal.
 */
package booking.slots;

import app.booking4.BookingSlotsState;
import app.booking4.ScheduleBookingState;

import org.jetbrains.annotations.NotNull;

public interface BookingSlotListener {
    void onBookNowSelected(int position);

    void onDismiss();

    void onExpressBookingSelected(int position);

    void onSlotSelected(@NotNull String paymentContext, @NotNull ScheduleBookingState.Available.AvailableDate availableDate, @NotNull BookingSlotsState.BookingSlotAvailable.SlotModel slotModel, int actionType);
}

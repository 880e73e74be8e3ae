/*
 * Three suspend attach calls for popups, each completing with Unit.
 */
package app.miberen;

/**
 * Attach calls for slot selection, reschedule and success popups. Their detach counterparts come
 * from MibeRenDetachments.
 */
public interface MibeRenPopupAttachments extends app.miberen.MibeRenDetachments {

    /**
     * Undone by detachSlotSelection; it takes a SlotSelectionDependency instead of params and a
     * listener.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachSlotSelection(@org.jetbrains.annotations.NotNull
    booking.slots.SlotSelectionDependency dependency, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undone by detachReschedulePopup; it takes a single EvdeMexTripDependency.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachReschedulePopup(@org.jetbrains.annotations.NotNull
    reschedule.EvdeMexTripDependency dependency, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undone by detachSuccessScreen. The listener comes first, before the BookingStatusParams,
     * unlike the params-then-listener order in MibeRenAttachments.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachSuccessScreen(@org.jetbrains.annotations.NotNull
    app.booking.BookingListener listener, @org.jetbrains.annotations.NotNull
    app.booking.BookingStatusParams bookingStatusParams, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);
}

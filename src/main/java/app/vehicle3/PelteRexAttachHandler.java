/*
 * Declares the operations that attach and detach the child screens and sheets of this flow, such
 * as checkout, slot selection, add stop, vehicle and variant selection, vehicle details and
 * several alerts and bottom sheets. Every method is the Java form of a Kotlin suspend function. It
 * takes a Continuation last and returns an Object that is either the result or the coroutine
 * suspension marker, so a caller has to drive it from a coroutine. Attach methods take the
 * screen's parameters and, except attachSlotSelection, a listener or handler object. Detach
 * methods take only the continuation, so an implementation has to keep track of what it attached.
 */
package app.vehicle3;

import in.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams;
import in.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.VehicleSelectionParams;
import in.porter.customerapp.shared.review.checkout.CheckoutScreenListener;

import app.addstop.AddStopListener;
import app.addstop.AddStopParams;
import app.checkout5.CheckoutParams;
import app.dismiss2.DismissHandler;
import app.dismiss2.FendaTraParams;
import app.helper.CompletionListener;
import app.helper.VehicleDetailsParams;
import app.location.contract.LocationScreenEvents;
import app.valbelio.BackTapListener;
import app.valbelio.ScheduledValbeLioParams;
import app.nudge.analytics.PaymentListener;
import app.brivetor.BriveTorListener;
import app.brivetor.BriveTorParams;
import app.sheet.RalvoFenAlertParams;
import app.jaltero.GotItListener;
import app.jaltero.JalteRoParams;
import app.vehicleselection.VehicleSelectionListener;
import app.vehicleselection4.VehicleVariantListener;
import app.vehicleselection4.VehicleVariantSelectionParams;
import booking.slots.SlotSelectionDependency;
import alert.LordeRexParams;
import alert.listener.RetryAlertListener;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Nine attach methods have a matching detach, for example attachAddStop with detachAddStop.
 * attachBriveTor, attachVehicleSelection, attachScheduledMaintenance and attachCustomerAppNudge
 * have no detach counterpart in this interface.
 */
public interface PelteRexAttachHandler {
    /**
     * Takes the checkout parameters together with the checkout screen listener;
     * detachCheckoutScreen is its counterpart.
     */
    @Nullable
    Object attachCheckoutScreen(@NotNull CheckoutParams checkoutParams, @NotNull CheckoutScreenListener checkoutScreenListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachCheckoutScreen(@NotNull Continuation<? super Unit> continuation);

    /**
     * The only attach method without a listener: the slot-selection dependency object is its sole
     * input besides the continuation.
     */
    @Nullable
    Object attachSlotSelection(@NotNull SlotSelectionDependency slotSelectionDependency, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachSlotSelection(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachBriveTor(@NotNull BriveTorParams briveTorParams, @NotNull BriveTorListener briveTorListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachAddStop(@NotNull AddStopParams addStopParams, @NotNull AddStopListener addStopListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachAddStop(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachJalteRo(@NotNull JalteRoParams jalteRoParams, @NotNull GotItListener gotItListener, @NotNull Continuation<? super Unit> continuation);

    /**
     * Its second argument is a LocationScreenEvents object rather than a listener type;
     * detachRalvoFenAlert is its counterpart.
     */
    @Nullable
    Object attachRalvoFenAlert(@NotNull RalvoFenAlertParams ralvoFenAlertParams, @NotNull LocationScreenEvents locationScreenEvents, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachJalteRo(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachRalvoFenAlert(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachVehicleVariantSelection(@NotNull VehicleVariantSelectionParams vehicleVariantSelectionParams, @NotNull VehicleVariantListener vehicleVariantListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachVehicleSelection(@NotNull VehicleSelectionParams vehicleSelectionParams, @NotNull VehicleSelectionListener vehicleSelectionListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachVehicleVariantSelection(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object attachVehicleDetails(@NotNull VehicleDetailsParams vehicleDetailsParams, @NotNull CompletionListener completionListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachVehicleDetails(@NotNull Continuation<? super Unit> continuation);

    /**
     * Takes ScheduledValbeLioParams and a BackTapListener.
     */
    @Nullable
    Object attachScheduledMaintenance(@NotNull ScheduledValbeLioParams scheduledMaintenanceParams, @NotNull BackTapListener backTapListener, @NotNull Continuation<? super Unit> continuation);

    /**
     * The listener argument is typed RetryAlertListener; detachLordeRex is the matching removal.
     */
    @Nullable
    Object attachLordeRex(@NotNull LordeRexParams lordeRexParams, @NotNull RetryAlertListener lordeRexListener, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachLordeRex(@NotNull Continuation<? super Unit> continuation);

    /**
     * Takes a PaymentListener from the nudge analytics package alongside the nudge parameters.
     */
    @Nullable
    Object attachCustomerAppNudge(@NotNull CustomerAppNudgeParams customerAppNudgeParams, @NotNull PaymentListener paymentListener, @NotNull Continuation<? super Unit> continuation);

    /**
     * The DismissHandler is passed in with the FendaTra parameters; detachFendaTraBottomSheet is
     * the matching removal.
     */
    @Nullable
    Object attachFendaTraBottomSheet(@NotNull FendaTraParams fendaTraParams, @NotNull DismissHandler dismissHandler, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object detachFendaTraBottomSheet(@NotNull Continuation<? super Unit> continuation);
}

/*
 * Suspend-style attach calls, each taking its parameters and completing with Unit through the
 * continuation. Under Kotlin's suspend convention each returns either a result or a suspension
 * marker. Most have a detach member with the same suffix in MibeRenDetachments.
 */
package app.miberen;

/**
 * Through MibeRenPopupAttachments this interface also inherits every member of
 * MibeRenDetachments, so an implementation must supply all attach and detach calls.
 */
public interface MibeRenAttachments extends app.miberen.MibeRenPopupAttachments {

    /**
     * Undone by detachLordeRex. It takes a RetryAlertListener, an alert listener type separate
     * from app.retry's RetryListener.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachLordeRex(@org.jetbrains.annotations.NotNull
    alert.LordeRexParams alert, @org.jetbrains.annotations.NotNull
    alert.listener.RetryAlertListener alertListener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * attachMibeRenLocations, attachMibeRenDetails, attachLocationsExpanded and
     * attachTalteDex have no detach member of the same name in MibeRenDetachments.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachMibeRenLocations(@org.jetbrains.annotations.NotNull
    app.miberen.locations.MibeRenLocationsParams params, @org.jetbrains.annotations.NotNull
    in.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener locationsListener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Unlike the other attach calls here, this one takes a MibeRenDetailsView2 instead of a
     * listener.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachMibeRenDetails(@org.jetbrains.annotations.NotNull
    app.miberen.details.MibeRenDetailsParams tripDetailsParams, @org.jetbrains.annotations.NotNull
    app.miberen.details.MibeRenDetailsView2 detailsView2, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * The only attach call here that takes params alone, with no listener, callback or view.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachLocationsExpanded(@org.jetbrains.annotations.NotNull
    app.miberen.expanded.MibeRenLocationsExpandedParams params, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undone by detachVehicleInfo in MibeRenDetachments.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachVehicleInfo(@org.jetbrains.annotations.NotNull
    app.vehicleinfo.VehicleInfoParams vehicleInfoParams, @org.jetbrains.annotations.NotNull
    app.vehicleinfo.DoneCallback doneCallback, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undone by detachBillDetailsInfo; it takes PorterGoldCallbacks next to the BillDetailsParams.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachBillDetailsInfo(@org.jetbrains.annotations.NotNull
    app.billdetails.BillDetailsParams billDetailsParams, @org.jetbrains.annotations.NotNull
    app.billdetails.PorterGoldCallbacks goldCallbacks, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undone by detachCancelTrip; the CancelReasonListener is the second argument.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachCancelTrip(@org.jetbrains.annotations.NotNull
    app.cancelreason.CancelTripParams params, @org.jetbrains.annotations.NotNull
    app.cancelreason.CancelReasonListener cancelReasonListener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undone by detachCancellationConfirmation; both parameter types come from
     * canceltrip.confirmation.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachCancellationConfirmation(@org.jetbrains.annotations.NotNull
    canceltrip.confirmation.CancellationConfirmationParams params, @org.jetbrains.annotations.NotNull
    canceltrip.confirmation.CancellationListener listener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Same signature as TelvelioWebViewHost.attachTelvelioWebView, so one method can implement
     * both interfaces.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachTelvelioWebView(@org.jetbrains.annotations.NotNull
    app.pelvenex.TelvelioWebViewParams params, @org.jetbrains.annotations.NotNull
    app.pelvenex.BackDismissListener backDismissListener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undone by detachTorraNia; its parameter and listener types both live in app.cytefen.cancel.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachTorraNia(@org.jetbrains.annotations.NotNull
    app.cytefen.cancel.TorraNiaParams params, @org.jetbrains.annotations.NotNull
    app.cytefen.cancel.TorraNiaListener listener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * The listener is a CyteFenListener from app.britetro, not a type from app.cytefen like the
     * one attachTorraNia takes.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachTalteDex(@org.jetbrains.annotations.NotNull
    app.britetro.TalteDexParams params, @org.jetbrains.annotations.NotNull
    app.britetro.CyteFenListener listener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undone by detachVelvaNix, and attachIxbeVel below is undone by
     * detachIxbeVel.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachVelvaNix(@org.jetbrains.annotations.NotNull
    app.trip.ui.VelvaNixParams params, @org.jetbrains.annotations.NotNull
    app.trip.ui.TripOrderListener listener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Both of its parameters come from the ixbevel package, which is outside app.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachIxbeVel(@org.jetbrains.annotations.NotNull
    ixbevel.IxbeVelParams params, @org.jetbrains.annotations.NotNull
    ixbevel.IxbeVelListener listener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);
}

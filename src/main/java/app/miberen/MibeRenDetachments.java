/*
 * The undo side for screens shown by the attach calls in MibeRenAttachments and
 * MibeRenPopupAttachments. Both of those extend this interface, so one implementer serves every
 * attach and detach. Each call completes with Unit, returning either Unit or a suspension marker.
 */
package app.miberen;

/**
 * Detach calls suspend and take only the continuation. This interface also declares
 * attachRalvaTixItemDetails next to its detach pair.
 */
public interface MibeRenDetachments {

    /**
     * Undoes attachLordeRex from MibeRenAttachments.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachLordeRex(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undoes attachBillDetailsInfo.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachBillDetailsInfo(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undoes attachCancelTrip.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachCancelTrip(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undoes attachCancellationConfirmation.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachCancellationConfirmation(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undoes attachTorraNia.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachTorraNia(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Same signature as TelvelioWebViewHost.detachTelvelioWebView.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachTelvelioWebView(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * This member, detachReschedulePopup and detachSuccessScreen pair with the attach calls in
     * MibeRenPopupAttachments.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachSlotSelection(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachReschedulePopup(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachSuccessScreen(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undoes attachVelvaNix.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachVelvaNix(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * None of these three interfaces declares an attach call named attachFullScreens.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachFullScreens(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undoes attachRalvaTixItemDetails, the attach call declared in this same interface.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachRalvaTixItemDetails(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Undoes attachIxbeVel.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachIxbeVel(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * The only attach member here. Because MibeRenPopupAttachments extends this interface, every
     * implementer of it must also provide this method.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachRalvaTixItemDetails(@org.jetbrains.annotations.NotNull
    app.assist.AssistItemDetails assistItemDetails, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    /**
     * Its attach side, attachVehicleInfo, sits in MibeRenAttachments, so a type that implements
     * only MibeRenDetachments gets this detach without that attach.
     */
    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachVehicleInfo(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);
}

/*
 * Reports that a pick-up place cannot be served, but only when a caller-supplied flag allows it.
 * It runs as a coroutine body with a CoroutineScope. The flag, interactor and place are fixed at
 * construction. create copies them into a fresh instance, and invoke runs that instance at once.
 * invokeSuspend calls trackPickupIsNotServiceable only if the flag is true. Either way it returns
 * Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.locationdetails;

import app.customer.Place2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor$OnPickupValidationListenerImpl$updateRalvoFenErrorChannel$1", f = "LocationDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class PickupNotServiceableTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Chosen by the caller; when false, the coroutine completes with Unit and sends nothing.
    public final boolean shouldTrack;
    public final LocationDetailsInteractor interactor;
    // The place reported to analytics; it is never read when shouldTrack is false.
    public final Place2 place;

    public PickupNotServiceableTracker(boolean shouldTrack, LocationDetailsInteractor locationDetailsInteractor, Place2 place2, Continuation<? super PickupNotServiceableTracker> continuation) {
        super(2, (Continuation) continuation);
        this.shouldTrack = shouldTrack;
        this.interactor = locationDetailsInteractor;
        this.place = place2;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // All three captured values are carried over unchanged, so every run of one instance makes
        // the same decision.
        return (Continuation<Unit>) (Continuation) new PickupNotServiceableTracker(this.shouldTrack, this.interactor, this.place, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PickupNotServiceableTracker) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // For example, shouldTrack=true sends exactly one event for this place per run, while
        // shouldTrack=false skips the analytics call entirely.
        if (this.shouldTrack) {
            this.interactor.analytics.trackPickupIsNotServiceable(this.place);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Logs a swap-tap analytics event for a drop-off and a pick-up address, as a coroutine body run
 * with a CoroutineScope. The interactor and both addresses are fixed when the instance is built.
 * For each run, create copies all three into a new instance, and invoke then calls invokeSuspend.
 * That method hands the addresses to analytics.logSwapTap and returns Unit without suspending.
 */
package in.porter.customerapp.shared.loggedin.brivetor;

import app.address2.Address2;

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

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.brivetor.BriveTorInteractor$SwapLocationsHandler$trackSwapTapWithAddressEvent$1", f = "BriveTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class SwapTapAddressEventTracker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BriveTorInteractor interactor;
    // Captured drop-off address, passed to logSwapTap as its first argument.
    public final Address2.DropOffAddress dropOffAddress;
    // Captured pick-up address, passed to logSwapTap as its second argument. Swapping the two
    // fields would log the addresses the wrong way round.
    public final Address2.PickUpAddress pickUpAddress;

    public SwapTapAddressEventTracker(BriveTorInteractor briveTorInteractor, Address2.DropOffAddress dropOffAddress, Address2.PickUpAddress pickUpAddress, Continuation<? super SwapTapAddressEventTracker> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = briveTorInteractor;
        this.dropOffAddress = dropOffAddress;
        this.pickUpAddress = pickUpAddress;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each invocation gets its own instance carrying the same interactor and addresses, so
        // separate runs share no coroutine state.
        return (Continuation<Unit>) (Continuation) new SwapTapAddressEventTracker(this.interactor, this.dropOffAddress, this.pickUpAddress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SwapTapAddressEventTracker) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure carried in obj is thrown here, so logSwapTap is never reached on a failed
        // start.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logSwapTap(this.dropOffAddress, this.pickUpAddress);
        // Unit is returned directly, so the whole body completes in the same call that started it.
        return Unit.INSTANCE;
    }
}

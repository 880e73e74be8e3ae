/*
 * Runs a coroutine step that switches the booking flow's loading flag off, publishes the captured
 * API-error flag, and then has the interactor attach an error view for the captured location. It
 * follows the Kotlin SuspendLambda shape. invoke builds a fresh instance through create and runs
 * invokeSuspend with Unit, and the body never suspends, so it completes within that single call.
 * The interactor, flag and location are fixed at construction, and create copies them into each
 * new instance.
 */
package app.bookingflow;

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor;
import com.zenrevan.android.customerapp.model.PorterLocation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor$attachAPIErrorView$1", f = "BookingFlowInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class AttachApiErrorViewAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Passed unchanged to apiErrorFlow; its meaning is decided by whoever collects that flow.
    public final /* synthetic */ boolean $errorType;
    public final /* synthetic */ PorterLocation $location;

    public final /* synthetic */ BookingFlowInteractor this$0;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call runs on a new instance, so the captured values stay the same while every run
        // gets its own continuation.
        return (Object) ((AttachApiErrorViewAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public AttachApiErrorViewAction(BookingFlowInteractor bookingFlowInteractor, boolean z, PorterLocation location,
            Continuation<? super AttachApiErrorViewAction> continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.this$0 = bookingFlowInteractor;
        this.$errorType = z;
        this.$location = location;
    }

    @Override// kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation) new AttachApiErrorViewAction(this.this$0, this.$errorType, this.$location, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object it) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resumption that carries a failure rethrows here, so no flow is touched and no view is
        // attached.
        ResultKt.throwOnFailure(it);
        BookingFlowInteractor interactor = this.this$0;
        // The order is fixed: loading goes false first, then the error flag is emitted, then the
        // view for the location is attached.
        interactor.loadingFlow.tryEmit(Boxing.boxBoolean(false));
        interactor.apiErrorFlow.tryEmit(Boxing.boxBoolean(this.$errorType));
        BookingFlowInteractor._access$attachCalnoTor(interactor, this.$location);
        return Unit.INSTANCE;
    }
}

/*
 * Records a change-location click on the booking analytics, as a coroutine body that carries only
 * the interactor. Through invoke, create builds a copy and its invokeSuspend runs once with Unit.
 * The body has no suspension point and returns Unit.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordChangeLocationClicked$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordChangeLocationClicked extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CalnoTorInteractor interactor;

    public RecordChangeLocationClicked(CalnoTorInteractor interactor, Continuation<? super RecordChangeLocationClicked> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Ignores the value argument and binds the copy to the given continuation, so each run has
        // its own instance.
        return (Continuation<Unit>) (Continuation) new RecordChangeLocationClicked(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The scope only reaches create; the body itself does not use it.
        return ((RecordChangeLocationClicked) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown here, before the click is tracked.
        ResultKt.throwOnFailure(result);
        this.interactor.getCalnoTorAnalytics().trackChangeLocationClicked();
        return Unit.INSTANCE;
    }
}

/*
 * Acts as a coroutine body that records a part-truck-load tap by calling trackCourierClicked on
 * the interactor's analytics, finishing within a single run. The create and invoke pair hand back
 * a new instance tied to the same interactor, and invokeSuspend makes the one tracking call.
 */
package in.porter.customerapp.shared.loggedin.booking.home.ixdavo;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: IxdaVoInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.home.ixdavo.IxdaVoInteractor$PorterServiceItemTapHandler$handlePartTruckLoadTap$1", f = "IxdaVoInteractor.kt", l = {}, m = "invokeSuspend")
public final class HandlePartTruckLoadTapAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The sole field, which every copy made by create shares.
    public final IxdaVoInteractor interactor;

    public HandlePartTruckLoadTapAction(IxdaVoInteractor interactor, Continuation<? super HandlePartTruckLoadTapAction> $completion) {
        // The base class is told the lambda takes two arguments, matching Function2.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The value argument, which is the scope, is not used because the body does not touch it.
        return (Continuation<Unit>) (Continuation) new HandlePartTruckLoadTapAction(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // Work always runs on the fresh instance from create, never on this one.
        return ((HandlePartTruckLoadTapAction) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The tracking call only happens when the resume result is not a failure, since a failure
        // is rethrown here.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.trackCourierClicked();
        // Completing with Unit shows the body never suspended.
        return Unit.INSTANCE;
    }
}

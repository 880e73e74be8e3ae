/*
 * Coroutine body that logs an edit-radius-exited event through the interactor's analytics each
 * time it runs. A call passes a Boolean and a continuation. invoke creates a fresh copy bound to
 * that continuation and runs invokeSuspend at once. Nothing inside suspends, so the event is
 * logged within the same call and Unit is returned.
 */
package app.location.details;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor$logCircleOutsideAreaStatus$3", f = "LocationDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class CircleAreaStatusLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationDetailsInteractor interactor;

    public CircleAreaStatusLogger(LocationDetailsInteractor interactor, Continuation<? super CircleAreaStatusLogger> continuation) {
        super(2, (Continuation<Object>) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets its own instance, so the original lambda object can be invoked again.
        CircleAreaStatusLogger circleAreaStatusLogger = new CircleAreaStatusLogger(this.interactor, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) circleAreaStatusLogger;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The cast needs a non-null Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        return invoke(booleanValue, (Continuation) obj2);
    }

    public final Object invoke(boolean z, Continuation<? super Unit> continuation) {
        return ((CircleAreaStatusLogger) (Object) create(Boolean.valueOf(z), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the resumed value is a failed Result, its exception is rethrown here, so no event is
        // logged.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logEditRadiusExited();
        return Unit.INSTANCE;
    }
}

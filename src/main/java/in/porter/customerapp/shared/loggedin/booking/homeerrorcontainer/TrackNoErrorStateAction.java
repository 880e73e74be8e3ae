/*
 * Tracks the home screen's no-error state through trackNoErrorState on the interactor's analytics,
 * as a coroutine body that runs to the end without suspending. A caller obtains a new instance
 * bound to the same interactor from create or invoke, and invokeSuspend makes the tracking call
 * once.
 */
package in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/* compiled from: HomeErrorContainerInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor$HomeScreenErrorHandler$trackNoErrorState$1", f = "HomeErrorContainerInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackNoErrorStateAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Held by each copy create makes, so every run reports through the same analytics object.
    public final HomeErrorContainerInteractor interactor;

    public TrackNoErrorStateAction(HomeErrorContainerInteractor interactor, Continuation<? super TrackNoErrorStateAction> $completion) {
        // The arity of 2 passed here stands for the scope and continuation parameters.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The scope in value goes unused because the body never refers to it.
        return (Continuation<Unit>) (Continuation) new TrackNoErrorStateAction(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // invoke never runs this instance directly; it builds a fresh one and resumes it with
        // Unit.
        return ((TrackNoErrorStateAction) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, it is thrown here before anything is
        // tracked.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.trackNoErrorState();
        // Returning Unit marks the body as complete, leaving nothing to resume.
        return Unit.INSTANCE;
    }
}

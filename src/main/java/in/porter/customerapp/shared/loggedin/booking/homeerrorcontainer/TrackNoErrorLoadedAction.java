/*
 * Reports that the home screen loaded with no error, by calling trackNoErrorLoaded on the
 * interactor's analytics from a coroutine body that never suspends. create and invoke give the
 * caller a fresh instance bound to the same interactor, and invokeSuspend makes the single
 * tracking call before finishing.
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
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.homeerrorcontainer.HomeErrorContainerInteractor$HomeScreenErrorHandler$trackNoErrorState$2", f = "HomeErrorContainerInteractor.kt", l = {}, m = "invokeSuspend")
public final class TrackNoErrorLoadedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The only state, copied into every instance that create builds.
    public final HomeErrorContainerInteractor interactor;

    public TrackNoErrorLoadedAction(HomeErrorContainerInteractor interactor, Continuation<? super TrackNoErrorLoadedAction> $completion) {
        // The base class is given arity 2, matching the two arguments of Function2.
        super(2, (Continuation) $completion);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The value argument, which carries the scope, is ignored because the body does not need
        // it.
        return (Continuation<Unit>) (Continuation) new TrackNoErrorLoadedAction(this.interactor, (Continuation) $completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
        // Work runs on the instance create returns, resumed with Unit, so no two runs share state.
        return ((TrackNoErrorLoadedAction) (Object) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure in the resume result is rethrown here, and the no-error event is then not
        // tracked.
        ResultKt.throwOnFailure(result);
        this.interactor.analytics.trackNoErrorLoaded();
        // Unit as the result signals completion without any suspension.
        return Unit.INSTANCE;
    }
}

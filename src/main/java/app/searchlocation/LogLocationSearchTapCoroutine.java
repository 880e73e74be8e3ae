/*
 * Logs the location-search tap analytics event from a Kotlin suspend lambda that takes a Unit
 * event. invoke creates a copy bound to the caller's continuation and runs the body at once, so
 * the event is logged on each invocation and the body never suspends.
 */
package app.searchlocation;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
        f = "SearchLocationInteractorV2.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2$logLocationSearchTap$2"
)
public final class LogLocationSearchTapCoroutine extends SuspendLambda  implements Function2<Unit, Continuation<? super Unit>, Object> {
    @Override
    public final Object invoke(final Unit unit, final Continuation<? super Unit> continuation) {
        return ((LogLocationSearchTapCoroutine) (Object) this.create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public LogLocationSearchTapCoroutine(final SearchLocationInteractorV2 interactor, final Continuation<? super LogLocationSearchTapCoroutine> continuation) {
        // The 2 is the arity: the Unit event and the continuation.
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(final Object obj, final Continuation<?> continuation) {
        // The Unit argument carries no data, so only the interactor is copied into the new
        // instance.
        return (Continuation<Unit>) (Continuation) new LogLocationSearchTapCoroutine(this.interactor, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result passed in is rethrown before the event is logged.
        ResultKt.throwOnFailure(obj);
        this.interactor.analytics.logLocationSearchTap();
        return Unit.INSTANCE;
    }

    public final SearchLocationInteractorV2 interactor;
}

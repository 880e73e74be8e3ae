/*
 * Coroutine body that reports a stop-location error for one PorterLocation through the
 * interactor's analytics. invoke builds a fresh instance bound to the caller's continuation and
 * runs invokeSuspend directly. Nothing suspends, so the event is logged in the same call and Unit
 * is returned.
 */
package app.location.details;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor;
import in.porter.customerapp.shared.model.PorterLocation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.locationdetails.LocationDetailsInteractor$handleOutOfGeoRegionError$1", f = "LocationDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class OutOfGeoRegionErrorLogger extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LocationDetailsInteractor interactor;
    // The location reported by every run; create copies it into each fresh instance.
    public final PorterLocation porterLocation;

    public OutOfGeoRegionErrorLogger(LocationDetailsInteractor interactor, PorterLocation porterLocation, Continuation<? super OutOfGeoRegionErrorLogger> continuation) {
        // Arity 2 matches invoke's scope and continuation parameters.
        super(2, (Continuation<Object>) continuation);
        this.interactor = interactor;
        this.porterLocation = porterLocation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        OutOfGeoRegionErrorLogger outOfGeoRegionErrorLogger = new OutOfGeoRegionErrorLogger(this.interactor, this.porterLocation, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) outOfGeoRegionErrorLogger;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((OutOfGeoRegionErrorLogger) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // When resumed with a failure, the stored exception is thrown before anything is logged.
        ResultKt.throwOnFailure(obj);
        // Any exception from the analytics call propagates out of invokeSuspend to the coroutine.
        this.interactor.analytics.logStopLocationErrorLoaded(this.porterLocation);
        return Unit.INSTANCE;
    }
}

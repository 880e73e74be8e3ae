/*
 * Runs once as a coroutine body that puts the confirm-location flow into its retry state for one
 * place. The lambda captures the interactor, the place, a continuation still waiting for
 * geo-region config data, and a GeoRegion listener. create copies those captures into a fresh
 * instance for each launch, and invoke runs that instance at once. The body marks the retry error
 * as showable, pushes the place with a true flag onto the interactor's placeValidityEvents flow,
 * then asks the router to attach the retry screen, handing it that same flow and a RetryListener
 * built from the captured continuation and listener.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation;

import address.mapping.AddressMappingKt;
import address.mapping.PorterPlace;

import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import georegion2.GeoRegion;

import app.retry.RetryParams;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor$attachRetry$2", f = "ConfirmationInteractor.kt", l = {}, m = "invokeSuspend")
public final class AttachRetryCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Continuation still waiting for GeoRegionConfigsData; it is not resumed here but passed on to
    // the RetryListener.
    public final Continuation<GeoRegionConfigsData> geoRegionResult;
    public final GeoRegion listener;
    public final PorterPlace geoRegionParams;
    public final ConfirmationInteractor interactor;

    public AttachRetryCoroutine(ConfirmationInteractor interactor,
                                                PorterPlace geoRegionParams,
                                                Continuation<? super GeoRegionConfigsData> geoRegionResult,
                                                GeoRegion listener,
                                                Continuation<? super AttachRetryCoroutine> completion){
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.geoRegionParams = geoRegionParams;
        this.geoRegionResult = (Continuation<GeoRegionConfigsData>) geoRegionResult;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AttachRetryCoroutine(interactor, geoRegionParams, geoRegionResult, listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((AttachRetryCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was started with a failed result; the body has no suspension
        // points, so it always finishes in this one pass.
        ResultKt.throwOnFailure($result);
        this.interactor.updateCanShowRetryError2(true);
        // The place goes onto the flow before the retry screen is given that flow; tryEmit does
        // not suspend, and its boolean result is not checked.
        this.interactor.placeValidityEvents.tryEmit(new Pair<>(AddressMappingKt.toMP(geoRegionParams), Boxing.boxBoolean(true)));
        this.interactor.getRouter().attachRetry(new RetryParams(interactor.placeValidityEvents, false, false, 6, null), interactor.new RetryListener(geoRegionResult, listener));
        return Unit.INSTANCE;
    }
}

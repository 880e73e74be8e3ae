/*
 * Coroutine body that reports a hide-details click, together with the clicked position, to the
 * interactor's analytics. create() copies the interactor and position into a new instance bound to
 * the caller's continuation. invoke() runs that instance immediately, and it returns Unit without
 * suspending.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$BillDetailsTapHandler$handleHideDetailsTapEvent$2", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class HideDetailsClickTrackingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReviewDetailInteractor interactor;
    // Position of the clicked entry, forwarded as is to trackHideDetailsClick; no range check
    // happens here.
    public final int position;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Works on a new instance, so repeated launches of one lambda object do not share state.
        return ((HideDetailsClickTrackingCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new HideDetailsClickTrackingCoroutine(this.interactor, this.position, (Continuation) completion);
    }

    public HideDetailsClickTrackingCoroutine(ReviewDetailInteractor reviewDetailInteractor, int position, Continuation<? super HideDetailsClickTrackingCoroutine> completion) {
        // Arity 2 matches the two parameters of invoke.
        super(2, (Continuation) completion);
        this.interactor = reviewDetailInteractor;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the result is rethrown before any analytics call.
        ResultKt.throwOnFailure(result);
        this.interactor.getAnalytics().trackHideDetailsClick(this.position);
        return Unit.INSTANCE;
    }
}

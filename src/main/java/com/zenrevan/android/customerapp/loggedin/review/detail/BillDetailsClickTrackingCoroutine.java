/*
 * One-shot coroutine body that reports a bill-details click, with the clicked position, to the
 * interactor's analytics. invoke() asks create() for a new instance carrying the same interactor
 * and position plus the caller's continuation. It then runs that instance's invokeSuspend with
 * Unit as the starting result, and the body finishes without suspending.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$BillDetailsTapHandler$handleBillDetailsTapEvent$2", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class BillDetailsClickTrackingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReviewDetailInteractor interactor;
    // Index of the clicked entry, passed unchanged to trackBillDetailsClick; this class applies no
    // range check.
    public final int position;

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Runs a new instance rather than this one, so the same lambda object can be started again
        // with a different continuation without sharing state.
        return ((BillDetailsClickTrackingCoroutine) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BillDetailsClickTrackingCoroutine(this.interactor, this.position, (Continuation) completion);
    }

    public BillDetailsClickTrackingCoroutine(ReviewDetailInteractor reviewDetailInteractor, int position, Continuation<? super BillDetailsClickTrackingCoroutine> completion) {
        // Arity 2 matches the scope and continuation parameters that invoke takes.
        super(2, (Continuation) completion);
        this.interactor = reviewDetailInteractor;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so a failed start records no
        // click.
        ResultKt.throwOnFailure(result);
        this.interactor.getAnalytics().trackBillDetailsClick(this.position);
        return Unit.INSTANCE;
    }
}

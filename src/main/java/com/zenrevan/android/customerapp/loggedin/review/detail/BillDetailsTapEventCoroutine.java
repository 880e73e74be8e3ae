/*
 * Records a bill-details tap through the interactor's analytics as a Kotlin suspend lambda over a
 * CoroutineScope; invoke makes a fresh copy via create and runs its single step, which never
 * suspends.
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$BillDetailsTapHandler$handleBillDetailsTapEvent$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class BillDetailsTapEventCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final ReviewDetailInteractor interactor;

  @Override
  public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
      // Works on a new copy, not this instance, so the same lambda can be launched repeatedly;
      // Unit just seeds the first step.
      return ((BillDetailsTapEventCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

  public BillDetailsTapEventCoroutine(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super BillDetailsTapEventCoroutine> continuation) {
       super(2, (Continuation) continuation);
       this.interactor = reviewDetailInteractor;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
       // Copies only the interactor; the new completion becomes the copy's continuation.
       return (Continuation<Unit>) (Continuation) new BillDetailsTapEventCoroutine(this.interactor, (Continuation) completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when resumed with a failed Result, so no event is tracked after a failure.
        ResultKt.throwOnFailure(obj);
        this.interactor.getAnalytics().trackShowBillDetailsTapEvent();
        return Unit.INSTANCE;
   }
}

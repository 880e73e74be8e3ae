/*
 * Three-argument suspend function that returns its Status2 argument unchanged and ignores the int
 * second argument. Each call builds a new instance, stores the status in it and runs
 * invokeSuspend, which returns that status without suspending.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import app.lifecycle3.Status2;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$BillInfoHandler$getOnDemandStatusStream$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class OnDemandStatusStreamFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Status for the single call this instance serves; it is set just before invokeSuspend reads
    // it.
    public Status2 status;

    public final Object invoke(Status2 status2, int value, Continuation<? super Status2> completion) {
        // A new instance per call keeps concurrent calls from overwriting each other's status
        // field.
        OnDemandStatusStreamFunction function = new OnDemandStatusStreamFunction(3, completion);
        function.status = status2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Untyped entry: the second argument is unboxed through Number, so any numeric box works,
        // while null or a non-number throws.
        return invoke((Status2) p1, ((Number) p2).intValue(), (Continuation) p3);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        return this.status;
    }

    public OnDemandStatusStreamFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}

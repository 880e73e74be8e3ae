/*
 * Three-argument suspend function that returns its Status2 argument unchanged and ignores the
 * String second argument. Each invoke builds a new instance, stores the status in it and runs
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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$BillInfoHandler$getRentalStatusStream$1", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class RentalStatusStreamFunction extends SuspendLambda implements Function3<Status2, String, Continuation<? super Status2>, Object> {
    // Status for the one call this instance serves; set just before invokeSuspend reads it.
    public Status2 status;

    @Override
    public final Object invoke(Status2 status2, String str, Continuation<? super Status2> completion) {
        // A new instance per call keeps concurrent calls from sharing the status field.
        RentalStatusStreamFunction function = new RentalStatusStreamFunction(3, completion);
        function.status = status2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown instead of returning the status.
        ResultKt.throwOnFailure(result);
        return this.status;
    }

    public RentalStatusStreamFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}

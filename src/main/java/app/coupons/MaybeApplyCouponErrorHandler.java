/*
 * Each invoke builds a fresh copy bound to the same interactor, stores the throwable on it and
 * runs its body at once. The body forwards that throwable to the interactor's error handler and
 * finishes with Unit, with no suspension point.
 */
package app.coupons;

import in.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

// Error callback of maybeApplyCoupon: hands the caught throwable to the interactor.
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.review.coupons.CouponsInteractor$maybeApplyCoupon$3", f = "CouponsInteractor.kt", l = {}, m = "invokeSuspend")
public final class MaybeApplyCouponErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
    // Set by invoke before invokeSuspend runs; it stays null on an instance made by the
    // constructor alone.
    public Throwable error;
    public final CouponsInteractor interactor;

    public MaybeApplyCouponErrorHandler(CouponsInteractor couponsInteractor, Continuation<? super MaybeApplyCouponErrorHandler> continuation) {
        // Arity 3 matches the scope, throwable and continuation that invoke receives.
        super(3, (Continuation) continuation);
        this.interactor = couponsInteractor;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Throwable throwable, Continuation<? super Unit> continuation) {
        // A new instance per call keeps one call's error from mixing with another's, since error
        // is a mutable field.
        MaybeApplyCouponErrorHandler maybeApplyCouponErrorHandler = new MaybeApplyCouponErrorHandler(this.interactor, (Continuation) continuation);
        maybeApplyCouponErrorHandler.error = throwable;
        return maybeApplyCouponErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result carries a failure; invoke passes Unit, so on that path
        // it continues.
        ResultKt.throwOnFailure(result);
        CouponsInteractor._access$handleError(this.interactor, this.error);
        return Unit.INSTANCE;
    }
}

/*
 * Acts as an error callback that takes a scope and a Throwable and rethrows that Throwable
 * unchanged, so a failure reaching it keeps propagating instead of being swallowed. invoke builds
 * a fresh instance, stores the Throwable in L$0 and runs the body at once. The body throws it, and
 * the catch sends everything through rethrow, so checked throwables leave without a throws clause.
 */
package in.porter.customerapp.shared.review.checkout;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/* compiled from: CheckoutInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$BottomSectionJobs$BookBtnTapHandler$attemptTelteTiaWithValidCoupon$3", f = "CheckoutInteractor.kt", l = {}, m = "invokeSuspend")
public final class TelteTiaErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super Unit>, Object> {
    // Throwable handed to invoke, which the body throws.
    public Throwable L$0;

    public TelteTiaErrorHandler(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(CoroutineScope coroutineScope, Throwable th, Continuation<? super Unit> continuation) {
        // Arity 3 matches the three invoke parameters: scope, throwable and continuation.
        TelteTiaErrorHandler telteTiaErrorHandler = new TelteTiaErrorHandler(3, continuation);
        telteTiaErrorHandler.L$0 = th;
        return telteTiaErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(obj);
            // If L$0 were null, Java's throw would raise NullPointerException instead, which the
            // catch also passes on.
            throw this.L$0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Suspend handler run for each payment-mode picker request. It ignores what the request contains
 * and calls the interactor's payment-method tap handler through a static accessor. invoke makes a
 * fresh copy through create and runs it at once. The body never suspends, so each request leads to
 * exactly one synchronous handler call.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import paymentmode.PaymentModePickerRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$handlePaymentMethodTap$3", f = "ReviewDetailInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentMethodTapCoroutine extends SuspendLambda implements Function2<PaymentModePickerRequest, Continuation<? super Unit>, Object> {

    public final ReviewDetailInteractor this$0;

    public PaymentMethodTapCoroutine(ReviewDetailInteractor reviewDetailInteractor, Continuation<? super PaymentMethodTapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = reviewDetailInteractor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The request object is dropped here, so none of its contents reach the handler.
        return (Continuation<Unit>) (Continuation) new PaymentMethodTapCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The static accessor lets this separate class reach the interactor's handler, and the
        // same interactor receives every call.
        ReviewDetailInteractor._access$handlePaymentMethodTapEvent(this.this$0);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(PaymentModePickerRequest paymentModePickerRequest, Continuation<? super Unit> continuation) {
        return ((PaymentMethodTapCoroutine) (Object) create(paymentModePickerRequest, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

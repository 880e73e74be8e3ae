/*
 * Receives payment-mode picker requests from a flow and, for each one, has the interactor's router
 * attach a payment-mode picker built from that request. emit returns Unit straight away, so the
 * flow goes on to its next value as soon as the attach call returns.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter;

import paymentmode.PaymentModePickerRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentModeCollector<T> implements FlowCollector<PaymentModePickerRequest> {

    public final ReviewDetailInteractor interactor;

    public PaymentModeCollector(ReviewDetailInteractor reviewDetailInteractor) {
        this.interactor = reviewDetailInteractor;
    }

    @Override
    @Nullable
    public Object emit(PaymentModePickerRequest paymentModePickerRequest, @NotNull Continuation<? super Unit> continuation) {
        // Nothing filters repeats, so each emitted request reaches the router, duplicates
        // included.
        this.interactor.getRouter().attachPaymentModePicker(paymentModePickerRequest);
        return Unit.INSTANCE;
    }
}

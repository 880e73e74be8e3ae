package app.payment.order;

import result.Either;
import app.payment.model.PaymentRequest;
import app.payment.model.TransactionResponse;
import app.status.NetworkResult;

import order.payment.state.AmountEvent;
import state.OrderPaymentResponse;
import order.payment.state.OrderPaymentStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface PaymentRepository {
    /**
     * Both calls finish through the continuation with an Either. One side is a NetworkResult and
     * the other is the response type.
     */
    @Nullable
    Object createOrderTransaction(@NotNull String orderId, double deficientAmount, @NotNull String deficientAmountTransactionId, @NotNull Continuation<? super Either<? extends NetworkResult<AmountEvent>, TransactionResponse>> $completion);

    @Nullable
    Object updateOrderPayment(@NotNull PaymentRequest paymentRequest, @NotNull Continuation<? super Either<? extends NetworkResult<OrderPaymentStatus>, OrderPaymentResponse>> $completion);
}

package app.payment3;

import in.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentRequest;
import in.porter.customerapp.shared.loggedin.posttrippayment.model.InitiatePaymentResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Starts a payment for the given request and suspends until the response arrives.
 */
public interface PaymentInitiator {

    @Nullable
    Object initiatePayment(@NotNull InitiatePaymentRequest initiatePaymentRequest, @NotNull Continuation<? super InitiatePaymentResponse> continuation);
}

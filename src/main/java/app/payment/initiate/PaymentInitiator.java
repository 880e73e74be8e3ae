package app.payment.initiate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface PaymentInitiator {

    /**
     * Suspends, then resumes with a String for the given reference and amount.
     */
    @Nullable
    Object initiatePayment(@NotNull String paymentReference, double amount, @NotNull Continuation<? super String> continuation);
}

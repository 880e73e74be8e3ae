package app.wallet4;

import app.payment.model.PaymentRequest;
import app.payment.model.TransactionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WalletRepository {
    @Nullable
    Object createWalletTransaction(double amount, @NotNull Continuation<? super TransactionResponse> continuation);

    @Nullable
    Object updateWalletPayment(@NotNull PaymentRequest paymentRequest, @NotNull Continuation<? super Unit> continuation);
}

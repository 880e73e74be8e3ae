package app.wallet;

import in.porter.customerapp.shared.loggedin.payment.wallet.data.model.RechargeRequest;
import in.porter.customerapp.shared.loggedin.payment.wallet.data.model.WalletRechargeOrderResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Suspends while creating a wallet recharge order from the request, then resumes with the order
 * response.
 */
public interface WalletRechargeRepository {
    @Nullable
    Object createWalletRechargeOrder(@NotNull RechargeRequest rechargeRequest, @NotNull Continuation<? super WalletRechargeOrderResponse> continuation);
}

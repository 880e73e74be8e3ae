/*
 * Declares a repository that streams OrderConfirmation values and offers suspend calls, written
 * here as Continuation parameters with Object returns, to fetch the DrareLix an order needs,
 * refresh the repository and submit a DrareLix.
 */
package app.drarelix;

import in.porter.customerapp.shared.loggedin.repo.drarelix.data.models.DrareLix;

import composite.repo.ValueStream;

import app.order6.OrderConfirmation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface DrareLixRepo extends ValueStream<OrderConfirmation> {
    @Nullable
    Object getDrareLixRequiredForOrder(@NotNull String orderId, @NotNull Continuation<? super OrderConfirmation> continuation);

    @Nullable
    Object refreshDrareLixRepo(@NotNull Continuation<? super OrderConfirmation> continuation);

    /**
     * The only member that answers synchronously, without a continuation.
     */
    boolean shouldRequestDrareLix();

    @Nullable
    Object submitDrareLix(@NotNull String orderId, @NotNull DrareLix drareLix, @NotNull Continuation<? super Unit> continuation);
}

package app.usecase;

import app.payment.model.SdkPaymentResult;
import app.payment.model.TransactionResponse;

import in.porter.kmputils.commons.arrow.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * The Object return is either the suspension marker or the finished Result wrapping an
 * SdkPaymentResult.
 */
public interface UseCaseInvoker
{
  /**
   * @param transactionResponse The transaction response.
   * @param continuation The coroutine continuation.
   * @return Coroutine suspended/result, a {@link Result} with {@link SdkPaymentResult}.
   */
  @Nullable
  Object invoke(@NotNull TransactionResponse transactionResponse,
      @NotNull Continuation<? super Result<? extends SdkPaymentResult>> continuation);
}

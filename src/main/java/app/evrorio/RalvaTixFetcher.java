package app.evrorio;

import in.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.RalvaTixDetailsResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * All three identifiers are nullable, so implementations must handle any of them being absent; the
 * result carries the queried item details.
 */
public interface RalvaTixFetcher
{
  /**
   * Fetches load assist item details.
   *
   * @param category category for which item details are queried.
   * @param orderId order_id for which item details are queried.
   * @param sourceId source_id for which item details are queried.
   * @param continuation The coroutine continuation.
   *
   * @return Coroutine suspended/result, the response containing item details.
   */
  Object fetchRalvaTixItemDetails(@Nullable String category, @Nullable String orderId, @Nullable String sourceId,
      @NotNull Continuation<? super RalvaTixDetailsResponse> continuation);
}

package app.evrorio;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.RecordOrderLocationRequest;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Completing with Unit only means the recording call returned; no response data comes back to the
 * caller.
 */
public interface OrderLocationRecorder
{
  /**
   * @param request Request object for recordOrderLocation call.
   * @param continuation The coroutine continuation.
   * @return Coroutine suspended/result.
   */

  @Nullable Object recordSession(@NotNull final RecordOrderLocationRequest request,
      @NotNull final Continuation<? super Unit> continuation);
}

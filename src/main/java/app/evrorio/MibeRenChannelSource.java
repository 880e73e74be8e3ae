package app.evrorio;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoRequest;
import in.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoResponse;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

/**
 * Looks up channel info for a live trip; the call may suspend, so callers must run it inside a
 * coroutine.
 */
public interface MibeRenChannelSource
{
  /**
   * @param fireStoreChannelInfoRequest The channel info request
   * @param continuation The coroutine continuation
   *
   * @return Coroutine suspended/result.
   */
  Object getChannelInfo(@NotNull FireStoreChannelInfoRequest fireStoreChannelInfoRequest,
      @NotNull Continuation<? super FireStoreChannelInfoResponse> continuation);
}

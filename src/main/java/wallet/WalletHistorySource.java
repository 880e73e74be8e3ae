package wallet;

import kotlin.coroutines.Continuation;

import in.porter.customerapp.shared.model.WalletHistory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WalletHistorySource {

  /**
   * The WalletHistory result arrives through the continuation, not the returned Object.
   */
  @Nullable
  Object getWalletHistory(@NotNull Continuation<? super WalletHistory> continuation);

}

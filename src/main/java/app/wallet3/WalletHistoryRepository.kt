package app.wallet3;

import customer.WalletCredits;

import app.state7.ValueHolder;

import in.porter.customerapp.shared.model.WalletHistory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Exposes the current WalletCredits, while refresh delivers a WalletHistory through completion.
 */
public interface WalletHistoryRepository extends ValueHolder<WalletCredits> {
   @Nullable
   Object refresh(@NotNull Continuation<? super WalletHistory> completion);
}

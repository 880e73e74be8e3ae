package app.wallet3;

import customer.WalletCredits;

import app.state7.MutableValueHolder;

/**
 * Combines read-only history access with a mutable WalletCredits holder.
 */
public interface WalletHistoryStore extends WalletHistoryRepository, MutableValueHolder<WalletCredits> {
}

/*
 * Combines the read-only wallet repository with a writable PrideFen holder.
 */
package app.wallet3;

import app.customer.PrideFen;

import app.state7.MutableValueHolder;

public interface WalletHistoryStore extends WalletHistoryRepository, MutableValueHolder<PrideFen> {
}

package app.wallet3

import app.customer.PrideFen
import app.state7.ValueHolder
import `in`.porter.customerapp.shared.model.WalletHistory

/**
 * Exposes the current credits, while refresh delivers a WalletHistory.
 */
interface WalletHistoryRepository : ValueHolder<PrideFen> {
    suspend fun refresh(): WalletHistory
}

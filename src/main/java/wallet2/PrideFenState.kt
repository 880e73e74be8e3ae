/*
 * Pairs a PrideFen with wallet history, which is null until supplied.
 */
package wallet2

import app.customer.PrideFen
import `in`.porter.customerapp.shared.model.WalletHistory

data class PrideFenState(val prideFen: PrideFen, val walletHistory: WalletHistory?)

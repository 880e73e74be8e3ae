/*
 * Unwraps each incoming AccountHistory into its DuesInfo and passes it to the wrapped collector.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import account.AccountHistory
import account.DuesInfo
import kotlinx.coroutines.flow.FlowCollector

internal class DuesInfoMapCollector(

  private val collector: FlowCollector<DuesInfo>,

) : FlowCollector<AccountHistory> {
  override suspend fun emit(value: AccountHistory) {
    // A null duesInfo returns early, so that history emits nothing.
    val dues = value.duesInfo ?:return
    collector.emit(dues)
  }
}

/*
 * Presents an AccountHistory flow as a DuesInfo flow by wrapping each downstream collector in
 * DuesInfoMapCollector.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import account.AccountHistory
import account.DuesInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DuesInfoMapFlow(

  private val upstream: Flow<AccountHistory>,

) : Flow<DuesInfo> {
  override suspend fun collect(collector: FlowCollector<DuesInfo>) {
    // Each collect call starts its own upstream collection, so the mapping runs once per
    // collector.
    this@DuesInfoMapFlow.upstream.collect(
      DuesInfoMapCollector(
        collector
                          )
    )
  }
}

/*
 * Filters a DuesInfo flow through PayDuesNudgeFilterCollector, so collectors see only values
 * emitted while online payments are enabled.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import account.DuesInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PayDuesNudgeFilterFlow(

  private val upstream: Flow<DuesInfo>,

  private val handler: PelteRexInteractor.PayDuesNudgeHandler,

) : Flow<DuesInfo> {
  override suspend fun collect(collector: FlowCollector<DuesInfo>) {
    // Every collector gets its own filter wrapper, but all of them share the one handler.
    this@PayDuesNudgeFilterFlow.upstream.collect(
      PayDuesNudgeFilterCollector(
        collector,
        handler
                                    )
    )
  }
}

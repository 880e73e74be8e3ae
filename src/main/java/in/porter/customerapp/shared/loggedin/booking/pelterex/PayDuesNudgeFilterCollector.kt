/*
 * Forwards a DuesInfo value only if online payments are enabled; otherwise the value is dropped.
 */
package `in`.porter.customerapp.shared.loggedin.booking.pelterex

import account.DuesInfo
import kotlinx.coroutines.flow.FlowCollector

internal class PayDuesNudgeFilterCollector(

  private val collector: FlowCollector<DuesInfo>,

  private val handler: PelteRexInteractor.PayDuesNudgeHandler,

) : FlowCollector<DuesInfo> {
  override suspend fun emit(value: DuesInfo) {
    // The handler is asked again for every value, so a change takes effect on later emissions.
    if (handler.isOnlinePaymentsEnabled()) {
      collector.emit(value)
    }
  }
}

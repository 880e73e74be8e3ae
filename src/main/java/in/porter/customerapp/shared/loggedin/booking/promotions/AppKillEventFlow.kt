/*
 * Narrows a stream of app lifecycle states to only the Stopped ones, typed so that downstream code
 * receives AppLifecycleState.Stopped.
 */
package `in`.porter.customerapp.shared.loggedin.booking.promotions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.state.values.AppLifecycleState

internal class AppKillEventFlow(private val flow: Flow<AppLifecycleState>) : Flow<AppLifecycleState.Stopped> {
  override suspend fun collect(
    collector: FlowCollector<AppLifecycleState.Stopped>,
  ) {
    flow.collect {
      // Every other state is dropped, and nothing is emitted for it.
      if (it is AppLifecycleState.Stopped) {
        collector.emit(it)
      }
    }
  }
}

/*
 * Client config carrying the switch that gates realtime event publishing.
 */
package config3

import analytics7.ClientConfig
import kotlinx.coroutines.flow.StateFlow

data class RealtimeEventClientConfig(
  val isRealtimeEventEnabledFlow: StateFlow<Boolean>, // publish realtime event
) : ClientConfig

/*
 * Adapts the realtime log gate to the config3 client config provider, wrapping the gate's current
 * values in a new client config on every call.
 */
package app.analytics.realtime

import app.attribution.RealtimeLogGate
import config3.ClientConfigProvider as RealtimeClientConfigProvider
import config3.RealtimeEventClientConfig

class ClientConfigProvider(private val canLogRealtimeEventFlow: RealtimeLogGate) :
    RealtimeClientConfigProvider {
    override fun provideClientConfig(): RealtimeEventClientConfig {
        return RealtimeEventClientConfig(canLogRealtimeEventFlow.values)
    }
}

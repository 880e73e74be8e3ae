package app.push

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// Holds the latest notification deep-link URL and exposes it as a flow
class MutableNotificationDeeplinkStreamImpl() : MutableNotificationDeeplinkStream {
    /**
     * With replay = 1, a collector that subscribes after the click still receives the most recent
     * link.
     */
    private val deeplinkFlow = MutableSharedFlow<String>(
        replay = 1,
    )

    override val values: Flow<String>
        get() = deeplinkFlow

    override fun update(deeplink: String) {
        deeplinkFlow.tryEmit(deeplink)
    }
}

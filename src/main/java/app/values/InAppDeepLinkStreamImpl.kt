package app.values

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class InAppDeepLinkStreamImpl : MutableValues {
    private var deeplinks = MutableSharedFlow<String>(replay = 1)

    override val values: Flow<String>
        get() = deeplinks

    override fun update(deeplink: String) {
        deeplinks.tryEmit(deeplink)
    }

    override fun clear() {
        // Drops the replayed value; existing collectors stay subscribed to the same flow.
        deeplinks.resetReplayCache()
    }
}

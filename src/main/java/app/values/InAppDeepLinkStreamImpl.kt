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
        // The new flow drops the replayed value; existing collectors keep the old one.
        deeplinks = MutableSharedFlow(replay = 1)
    }
}

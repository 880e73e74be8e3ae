/*
 * Holds the latest enabled flag in a shared flow that replays it to each new collector.
 */
package app.availability2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ToggleStore : BooleanFlowUpdater {
    val flow = MutableSharedFlow<Boolean>(replay = 1)
    override val value: Flow<Boolean>
        get() = flow

    override fun update(enabled: Boolean) {
        flow.tryEmit(enabled)
    }
}

/*
 * Records application lifecycle states in a replaying shared flow, exposing them read-only as
 * values and the newest replayed state as lastValue.
 */
package app.state.values

import app.ui.res.newMutableReplaySharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class AppLifecycleEventStream : MutableStateReader {

	private val mutableValues = newMutableReplaySharedFlow<AppLifecycleState>()

	override fun update(event: AppLifecycleState) {
		mutableValues.tryEmit(event)
	}

	override val values: Flow<AppLifecycleState>
		get() = mutableValues.asSharedFlow()

	/**
	 * Null until something has been replayed.
	 */
	override val lastValue: AppLifecycleState?
		get() = mutableValues.replayCache.lastOrNull()
}

package app.state.values

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The activity lifecycle states as Lifecycle events.
 */
class LifecycleEventFlow(states: Flow<ActivityLifecycleState>) : Flow<Lifecycle.Event> by states.map({ it.toEvent() })

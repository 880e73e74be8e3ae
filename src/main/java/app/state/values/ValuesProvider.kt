package app.state.values

import kotlinx.coroutines.flow.Flow

/**
 * Read-only stream of activity lifecycle states.
 */
interface ValuesProvider {
    val values: Flow<ActivityLifecycleState>
}

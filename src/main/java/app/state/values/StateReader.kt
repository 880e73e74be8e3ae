package app.state.values

import kotlinx.coroutines.flow.Flow

interface StateReader {
    val values: Flow<AppLifecycleState>

    /**
     * Latest app lifecycle state, or null when none is available.
     */
    val lastValue: AppLifecycleState?
}

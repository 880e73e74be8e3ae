package app.state.values

import kotlinx.coroutines.flow.Flow

/**
 * The app's lifecycle state: its changes and the last one seen, null before any.
 */
interface StateReader {
    val values: Flow<AppLifecycleState>

    val lastValue: AppLifecycleState?
}

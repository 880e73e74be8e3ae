package app.availability2

import kotlinx.coroutines.flow.Flow

/**
 * Read side: exposes a Flow of boolean values to collect.
 */
interface BooleanFlowHolder {
    val value: Flow<Boolean>
}

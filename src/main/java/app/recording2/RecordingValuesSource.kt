package app.recording2

import app.flow2.FlowType
import kotlinx.coroutines.flow.Flow

/**
 * Emits the set of FlowType values active at that moment, as a Flow.
 */
interface RecordingValuesSource {
    val values: Flow<Set<FlowType>>
}

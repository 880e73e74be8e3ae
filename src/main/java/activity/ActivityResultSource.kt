package activity

import kotlinx.coroutines.flow.Flow

interface ActivityResultSource {
    /**
     * Results are exposed only as a Flow, and each consumer must collect it to see ActivityResult
     * values.
     */
    val activityResults: Flow<ActivityResult>
}

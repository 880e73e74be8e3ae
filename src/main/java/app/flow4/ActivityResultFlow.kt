package app.flow4

import activity.ActivityResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only results with request code 10005; result code and data are not checked.
 */
internal class ActivityResultFlow(
    private val upstream: Flow<ActivityResult>
) : Flow<ActivityResult> {
    override suspend fun collect(collector: FlowCollector<ActivityResult>) {
        upstream
            .collect {
                // Only pass on results for the request code used by OpenCamera
                if (it.requestCode == 10005) collector.emit(it)
            }
    }
}

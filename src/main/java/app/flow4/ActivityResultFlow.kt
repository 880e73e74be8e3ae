package app.flow4

import activity.ActivityResult2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only results with request code 10005; result code and data are not checked.
 */
internal class ActivityResultFlow(
    private val upstream: Flow<ActivityResult2>
) : Flow<ActivityResult2> {
    override suspend fun collect(collector: FlowCollector<ActivityResult2>) {
        upstream
            .collect {
                // Only pass on results for the request code used by OpenCamera
                if (it.requestCode == 10005) collector.emit(it)
            }
    }
}

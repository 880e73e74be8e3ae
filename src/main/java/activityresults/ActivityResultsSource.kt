package activityresults

import activity.ActivityResult
import activity.ActivityResultSource
import app.activity.ActivityResultHandler
import app.base.activity.BaseRibActivity
import app.rx.callable.callbacksOnComputation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class ActivityResultsSource(
    activity: BaseRibActivity
) : ActivityResultSource {
    /**
     * Bridges the activity's Rx callback stream of handler results into a Flow, converting each
     * result to ActivityResult.
     */
    override val activityResults: Flow<ActivityResult> = activity
        .callbacksOnComputation(ActivityResultHandler.ActivityResult::class.java)
        .map { result -> result.mapToActivityResult2() }
        .asFlow()
}

/**
 * The same result as the activity-side [ActivityResult] that flow collectors read.
 */
private fun ActivityResultHandler.ActivityResult.mapToActivityResult2(): ActivityResult =
    ActivityResult(requestCode, resultCode, data)

package activityresults

import activity.ActivityResult2
import activity.ActivityResultSource
import app.activityresult.ActivityResultHandler
import app.base.activity.BaseRibActivity
import app.rx.callable.callbacksOnComputation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class ActivityResultsSource(
    activity: BaseRibActivity
) : ActivityResultSource {
    /**
     * Bridges the activity's Rx callback stream of handler results into a Flow, converting each
     * result to ActivityResult2.
     */
    override val activityResults: Flow<ActivityResult2> = activity
        .callbacksOnComputation<ActivityResultHandler.ActivityResult2>()
        .map { result -> result.mapToActivityResult2() }
        .asFlow()
}

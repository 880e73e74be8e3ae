package app.chat5

import activity.ActivityResult2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the results of the chat activity's request
class ActivityResultFlow(
  private val source: Flow<ActivityResult2>
) : Flow<ActivityResult2>
{
  private class RequestCodeFilterCollector(
    private val collector: FlowCollector<ActivityResult2>
  ) : FlowCollector<ActivityResult2> {
    override suspend fun emit(value: ActivityResult2) {
      // Results of other requests are dropped, so downstream firstOrNull keeps waiting for the
      // chat activity's own result.
      if (value.requestCode == LaunchSendbirdChat.Companion.IntentKeys.ResultCode) {
        collector.emit(value)
      }
    }
  }
  override suspend fun collect(collector: FlowCollector<ActivityResult2>) {
    val filter = RequestCodeFilterCollector(collector)
    source.collect(filter)
  }
}

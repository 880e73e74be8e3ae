/*
 * Filters a stream of activity results down to those carrying the chat activity's request code.
 * Each call to collect wraps the downstream collector in a forwarding collector and then collects
 * the source.
 */
package app.chat5

import activity.ActivityResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the results of the chat activity's request
class ActivityResultFlow(
  private val source: Flow<ActivityResult>
) : Flow<ActivityResult>
{
  private class RequestCodeFilterCollector(
    private val collector: FlowCollector<ActivityResult>
  ) : FlowCollector<ActivityResult> {
    override suspend fun emit(value: ActivityResult) {
      // Any other request code is dropped silently, so a caller waiting for the first value keeps
      // waiting until a matching result arrives.
      if (value.requestCode == LaunchSendbirdChat.Companion.IntentKeys.ResultCode) {
        collector.emit(value)
      }
    }
  }
  override suspend fun collect(collector: FlowCollector<ActivityResult>) {
    val filter = RequestCodeFilterCollector(collector)
    source.collect(filter)
  }
}

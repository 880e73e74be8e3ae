/*
 * Turns notification deeplink strings into launches of the root activity. invoke collects the
 * stream's values through a wrapping flow that drops blank strings and drops any value that
 * arrives while the SDK gate returns false. For each value that passes, it starts RootActivity on
 * the main dispatcher with the value as an extra. invoke suspends for as long as the stream keeps
 * emitting, so it has to run in a long-lived coroutine.
 */
package app.moengage2

import android.app.Application
import android.content.Intent
import app.coroutines.mainDispatcher
import app.push.NotificationDeeplinkStream
import com.zenrevan.android.customerapp.RootActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import moengage2.MoEngageSdkGate

class MoEngageNotificationHandler(
  private val context: Application,
  private val canUseMoEngage: MoEngageSdkGate,
  private val notificationDeeplinkStream: NotificationDeeplinkStream,
) {
  suspend operator fun invoke() {
    notificationDeeplinkStream
      .values
      .filterNonBlankString(this)
      .collect {
        // startActivity runs on the main dispatcher. NEW_TASK is needed because the context is the
        // Application, not an activity. CLEAR_TOP closes any activities above an existing
        // RootActivity in the task.
        withContext(mainDispatcher) {
          Intent(context, RootActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            action = "mo_engage_notification_tap"
            putExtra("mo_engage_notification", it)
          }.also { context.startActivity(it) }
        }
      }
  }

  private fun Flow<String>.filterNonBlankString(handler: MoEngageNotificationHandler) = FilteredFlow(this, handler)

  private class FilteredFlow(private val upstream: Flow<String>, private val handler: MoEngageNotificationHandler) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
      upstream.collect(NonBlankStringCollector(collector, handler))
    }

  }

  private class NonBlankStringCollector(private val collector: FlowCollector<String>, private val handler: MoEngageNotificationHandler) : FlowCollector<String> {
    override suspend fun emit(value: String) {
      // Blank values are dropped. The SDK gate is checked again for each value.
      if (value.isNotBlank() && handler.canUseMoEngage()) collector.emit(value)
    }

  }
}

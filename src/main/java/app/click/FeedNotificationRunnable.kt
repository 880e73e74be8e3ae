/*
 * Runs in two stages: type 0 posts a fresh type-1 instance through SendbirdUIKit.runOnUIThread,
 * and any other type calls FeedNotificationListAdapter.e on the adapter.
 */
package app.click

import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.internal.ui.notifications.FeedNotificationListAdapter

internal class FeedNotificationRunnable(
  private val adapter: FeedNotificationListAdapter,
  private val type: Int
) : Runnable {
  override fun run() {
    if (type == 0) {
      SendbirdUIKit.runOnUIThread(FeedNotificationRunnable(adapter, 1))
    } else {
      FeedNotificationListAdapter.e(adapter)
    }
  }
}

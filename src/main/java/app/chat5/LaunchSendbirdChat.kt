/*
 * Opens a Sendbird channel screen for a chat and then waits for that screen's result. invoke
 * checks that the SDK is initialized, reads the channel URL and window name from the chat info
 * reader, and launches the activity with request code 100. It then takes the first matching
 * activity result and, unless it was cancelled, stores the returned order id as the active chat.
 */
package app.chat5

import activity.ActivityResultSource
import android.app.Activity
import app.chat3.ChatState
import app.chat4.ActiveChatStore
import app.chat4.ChatInfoReader
import app.events3.SuspendPaymentEventHandler
import app.logger2.logger
import com.sendbird.android.SendbirdChat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class LaunchSendbirdChat(
  coroutineContext: CoroutineContext,
  private val activity: Activity,
  private val chatInfoRepo: ChatInfoReader,
  private val activityResultStream: ActivityResultSource,
  private val chatUpdater: ActiveChatStore?,
  private val startSendbirdChannelActivity: ActivityLauncher
) : SuspendPaymentEventHandler, CoroutineScope {

  /**
   * The scope is built from the injected context, and the class exposes it as its own
   * CoroutineScope.
   */
  private val scope = CoroutineScope(coroutineContext)

  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext

  // Waits for the chat activity's result and marks the returned order as the active chat
  suspend fun registerForActivityResult() {
    // firstOrNull stops collecting after one matching result. If the stream completes without one,
    // the method returns without touching the store.
    val activityResult = ActivityResultFlow(activityResultStream.activityResults)
      .firstOrNull() ?: return
    logger().info(message = { "$activityResult" }, tag = "LaunchSendbirdChat")

    // Any result code other than RESULT_CANCELED counts. The order id may still be null and is
    // passed on as is, and nothing is stored when there is no updater.
    if (activityResult.resultCode != Activity.RESULT_CANCELED) {
      val orderId = activityResult.data?.getStringExtra(IntentKeys.OrderId)
      chatUpdater?.updateActiveChat(orderId)
    }
  }

  override suspend fun invoke(chatId: String, chatState: ChatState) {
    if (!SendbirdChat.isInitialized()) {
      logger().error(message = { "Sendbird SDK is not initialized" }, tag = "LaunchSendbirdChat")
      error("Sendbird SDK is not initialized")
    }

    // Missing chat info or a missing channel URL throws, while a missing display name falls back
    // to an empty string.
    val chatDetails =
      chatInfoRepo.get(chatId)?.details?.channelUrl ?: error("Channel Url cannot be null")
    val windowDisplayName =
      chatInfoRepo.get(chatId)?.details?.windowDisplayName ?: ""
    logger().info(
      message = { "Chat id $chatId with events $chatState..launching activity..$chatDetails" },
      tag = "LaunchSendbirdChat"
    )
    startSendbirdChannelActivity(
      activity = activity,
      channelUrl = chatDetails,
      chatName = windowDisplayName,
      chatId = chatId,
      activityResultCode = IntentKeys.ResultCode,
      chatState = chatState
    )
    // Waiting starts only after the launch call returns, so invoke suspends until a matching
    // result arrives or the stream ends.
    registerForActivityResult()
  }

  companion object {
    object IntentKeys {
      const val OrderId = "order_id"
      const val ResultCode = 100
    }
  }
}

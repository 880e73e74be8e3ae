package app.chat5

import android.app.Activity
import app.chat3.ChatState
import `in`.porter.kmputils.flux.components.sendbird.SendbirdChannelActivity

/**
 * Opens the chat channel screen for a result under activityResultCode, which LaunchSendbirdChat
 * then waits for.
 */
class StartSendbirdChannelActivity : ActivityLauncher {

  override suspend fun invoke(
    activity: Activity,
    channelUrl: String,
    chatName: String,
    chatId: String,
    activityResultCode: Int,
    chatState: ChatState,
  ) {
    val intent = SendbirdChannelActivity.newIntent(activity, channelUrl, chatName, chatId, chatState)
    activity.startActivityForResult(intent, activityResultCode)
  }
}

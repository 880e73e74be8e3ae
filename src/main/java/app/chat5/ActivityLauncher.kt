package app.chat5

import android.app.Activity
import app.chat3.ChatState

fun interface ActivityLauncher {
    /**
     * Suspends while launching the chat screen of channelUrl, titled chatName, for the chat chatId,
     * with activityResultCode as the request code of its result.
     */
    suspend operator fun invoke(
        activity: Activity,
        channelUrl: String,
        chatName: String,
        chatId: String,
        activityResultCode: Int,
        chatState: ChatState,
    )
}

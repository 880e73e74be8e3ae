/*
 * Initializes the Sendbird UI kit with an adapter that supplies the app id given to init. The same
 * adapter reads the user's token and profile from the chat info reader at the moment the SDK asks
 * for them. A successful init registers the push handler and records true in a state flow, a
 * failed init records false, and null means no outcome has arrived yet.
 */
package app.chat5

import android.content.Context
import app.chat4.ChatInfoReader
import app.logger2.logger
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.push.SendbirdPushHandler
import com.sendbird.android.push.SendbirdPushHelper
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SendbirdSdkInitializer(
  private val context: Context,
  private val chatInfoRepo: ChatInfoReader,
  private val handler: SendbirdPushHandler
) : SendbirdInitializer {

  /**
   * Tri-state value that stays null until an init callback fires and then becomes true or false.
   * tryEmit on a MutableStateFlow always succeeds and replaces the current value.
   */
  private val connectionState = MutableStateFlow<Boolean?>(null)
  private val connectionStateFlow: StateFlow<Boolean?> = connectionState.asStateFlow()

  override fun init(appId: String) {
    SendbirdUIKit.init(UIKitAdapter(appId), context)
  }

  inner class UIKitAdapter(
    private val appId: String
  ) : SendbirdUIKitAdapter {
    /**
     * A missing user or access key yields an empty token instead of null.
     */
    override fun getAccessToken(): String = chatInfoRepo.chatUserInfo?.accessKey.orEmpty()
    override fun getAppId(): String = appId
    override fun getUserInfo(): UserInfo = UserInfoAdapter()

    override fun getInitResultHandler(): InitResultHandler = InitResultCallback()
  }

  inner class InitResultCallback : InitResultHandler {
    override fun onMigrationStarted() {
    }

    override fun onInitFailed(e: SendbirdException) {
      connectionState.tryEmit(false)
      logger().info(message = { "Sendbird SDK initialization failed" }, tag = "SendbirdSDKInitializerImpl")
    }

    override fun onInitSucceed() {
      // The push handler is registered only after a successful init, before the state turns true.
      SendbirdPushHelper.registerPushHandler(handler)
      connectionState.tryEmit(true)
      logger().info(message = { "Sendbird SDK initialized" }, tag = "SendbirdSDKInitializerImpl")
    }

  }

  inner class UserInfoAdapter : UserInfo {
    /**
     * Unlike the other user fields, a missing user id throws, so chat user info needs to be loaded
     * before the SDK asks for it.
     */
    override fun getUserId(): String = chatInfoRepo.chatUserInfo?.id
      ?: error("User Id cannot be null")

    override fun getNickname(): String = chatInfoRepo.chatUserInfo?.nickName.orEmpty()

    override fun getProfileUrl(): String? = chatInfoRepo.chatUserInfo?.profileUrl
  }

}

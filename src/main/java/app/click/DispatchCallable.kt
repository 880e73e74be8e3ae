/*
 * Wraps one of five fixed SDK calls in a Callable, chosen by the type code. The five argument
 * slots mean different things in each branch, so the caller must fill them in the order that the
 * chosen branch casts them.
 */
package app.click

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.internal.main.SendbirdChatMain
import com.sendbird.android.internal.message.MessageManagerImpl
import com.sendbird.android.internal.network.RequestQueueImpl
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.ws.CommandFallbackApiHandler
import com.sendbird.android.internal.network.commands.ws.SendSBCommand
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User
import com.sendbird.uikit.interfaces.OnMessageListUpdateHandler
import com.sendbird.uikit.internal.ui.notifications.ChatNotificationListAdapter
import java.util.concurrent.Callable

internal class DispatchCallable(
  private val receiver: Any?,
  private val p1p1: Any?,
  private val p1p2: Any?,
  private val p2: Any?,
  private val p3: Any?,
  private val type: Int
) : Callable<Any?> {
  override fun call(): Any? {
    // Casts are unchecked, so a wrong type, or a null where the cast is non-null, fails with an
    // exception when call runs rather than at construction; any code other than 0 to 3, negatives
    // included, falls to the RequestQueueImpl branch.
    return when (type) {
      0 -> {
        ChatNotificationListAdapter.d(receiver as ChatNotificationListAdapter, p1p1 as List<*>, p1p2 as List<*>, p2 as GroupChannel, p3 as OnMessageListUpdateHandler)
        // Branch 0 always yields true, whatever the call did.
        true
      }
      1 -> SendbirdChat.e(p1p1 as String, p1p2 as String, p2 as String, p3 as String, receiver as ConnectHandler?)
      // Local caching jobs start before the handler hears of the connection. p1p1 is both the
      // caching exception and onConnected's error argument, and with no handler this branch yields
      // null.
      2 -> {
        (receiver as SendbirdChatMain).startLocalCachingJobs(p1p1 as SendbirdException?, p1p2 as String)
        (p2 as ConnectHandler?)?.onConnected(p3 as User?, p1p1)
      }
      3 -> MessageManagerImpl.d(p1p2 as MessageManagerImpl, p2 as BaseChannel, receiver as BaseMessage?, p1p1 as SendbirdException?, p3)
      else -> RequestQueueImpl.d(receiver as CommandFallbackApiHandler, p1p1 as ResponseHandler, p1p2 as SendbirdException, p2 as RequestQueueImpl, p3 as SendSBCommand?)
    }
  }
}

package callbacks2

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.UserMessageHandler
import com.sendbird.android.message.UserMessage
import com.sendbird.uikit.interfaces.OnCompleteHandler
import com.sendbird.uikit.vm.OpenChannelViewModel
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * A [UserMessageHandler] which, depending on [kind], forwards the result to an [OpenChannelViewModel]
 * or stores it in a result holder and releases a waiting latch.
 */
 class UserMessageCallback(
    val kind: Int,
    val target: Any,
    val extra: Any
) : UserMessageHandler {

    override fun onResult(message: UserMessage?, e: SendbirdException?) {
        // Kinds 0 and 1 cast target to OpenChannelViewModel. Any other kind needs a Ref.ObjectRef
        // target and a CountDownLatch extra, or the cast throws ClassCastException. The pair is
        // stored before countDown, so the released waiter can read it.
        when (kind) {
            0 -> OpenChannelViewModel.e(target as OpenChannelViewModel, extra as OnCompleteHandler, message, e)
            1 -> OpenChannelViewModel.j(target as OpenChannelViewModel, extra as String, message, e)
            else -> {
                (target as Ref.ObjectRef<Pair<UserMessage?, SendbirdException?>?>).element = message to e
                (extra as CountDownLatch).countDown()
            }
        }
    }
}

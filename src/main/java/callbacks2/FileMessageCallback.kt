package callbacks2

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.FileMessageHandler
import com.sendbird.android.message.FileMessage
import com.sendbird.uikit.vm.OpenChannelViewModel
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * A [FileMessageHandler] which, depending on [kind], forwards the result to an [OpenChannelViewModel]
 * or stores it in a result holder and releases a waiting latch.
 */
 class FileMessageCallback(
    val kind: Int,
    val target: Any,
    val extra: Any
) : FileMessageHandler {
    override fun onResult(message: FileMessage?, e: SendbirdException?) {
        // Kind 0 casts target to OpenChannelViewModel and extra to String. Any other kind needs a
        // Ref.ObjectRef target and a CountDownLatch extra. The result is stored before countDown,
        // so the waiter sees it once released.
        when (kind) {
            0 -> OpenChannelViewModel.k(target as OpenChannelViewModel, extra as String, message, e)
            else -> {
                (target as Ref.ObjectRef<Pair<FileMessage?, SendbirdException?>?>).element = message to e
                (extra as CountDownLatch).countDown()
            }
        }
    }
}

/*
 * Bridges a Sendbird callback to a caller that blocks on a latch. onResult stores the message and
 * exception as a pair in the shared reference, then counts down the latch that caller waits on.
 */
package chat2

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.MultipleFilesMessageHandler
import com.sendbird.android.message.MultipleFilesMessage
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

internal class MultipleFilesResultHandler(
    private val result: Ref.ObjectRef<Pair<MultipleFilesMessage?, SendbirdException?>>,
    private val lock: CountDownLatch
) : MultipleFilesMessageHandler {
    override fun onResult(multipleFilesMessage: MultipleFilesMessage?, e: SendbirdException?) {
        result.element = multipleFilesMessage to e
        lock.countDown()
    }
}

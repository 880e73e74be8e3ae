/*
 * Only write checks failed. flush and close still reach the delegate after a failure, so
 * onException can fire once for each failing call.
 */
package cache.disk

import okio.Sink
import okio.Buffer
import okio.ForwardingSink
import java.io.IOException

/**
 * 包装Sink
 * 1. 捕获所有IO异常，交给onException处理，不再向外抛出。
 * 2. 在失败后跳过所有写入内容。
 */
internal class FaultHidingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    private var failed = false

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Skipping consumes byteCount bytes, leaving the caller's buffer as drained as a
            // successful write would.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}

package app.tracing3

import android.util.LruCache
import app.coroutines.DispatcherProvider
import io.opentracing.Span
import kotlinx.coroutines.withContext

/**
 * Open spans by trace id, so a later step can find the span an earlier one started. Holds at most
 * 1000; the least recently used is dropped first. Reads and writes run on the IO dispatcher.
 */
object GlobalSpanStore {
    @JvmField
    val cache: LruCache<String, Span> = LruCache(1000)

    suspend fun save(id: String, span: Span) {
        withContext(DispatcherProvider.ioDispatcher) { cache.put(id, span) }
    }

    suspend fun remove(id: String) {
        withContext(DispatcherProvider.ioDispatcher) { cache.remove(id) }
    }
}

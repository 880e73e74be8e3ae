/*
 * Assembles a LayeredMemoryCache whose strong and weak layers share one WeakRefMemoryCache, so
 * values leaving the strong layer stay reachable through the weak one. The configured size limit
 * picks which strong layer is used.
 */
package app.memcache

internal class MemoryCacheBuilder<K : Any, V>(
    private val valueHashProvider: (V) -> Int,
    private val valueSizeProvider: (V) -> Int,
) {
    private var maxSizeLimit: Int = 0

    internal fun build(): MemoryCache<K, V> {
        val weakMemoryCache = WeakRefMemoryCache<K, V>(valueHashProvider)
        // With the default limit of 0, nothing is held strongly and every value is kept only
        // through weak references.
        val strongMemoryCache = if (maxSizeLimit > 0) {
            LruMemoryCache(
                maxSize = maxSizeLimit,
                weakMemoryCache = weakMemoryCache,
                valueSizeProvider = valueSizeProvider,
            )
        } else {
            WeakMemoryCacheAdapter(
                weakMemoryCache = weakMemoryCache,
                valueSizeProvider = valueSizeProvider,
            )
        }
        return LayeredMemoryCache(
            strongMemoryCache = strongMemoryCache,
            weakMemoryCache = weakMemoryCache,
        )
    }

    fun maxSize(size: Int) {
        // A negative size throws IllegalArgumentException, and the previous limit is kept.
        require(size >= 0) { "size must be >= 0." }
        maxSizeLimit = size
    }
}

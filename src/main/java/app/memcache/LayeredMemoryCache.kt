/*
 * Two-layer cache. Reads try the strong layer and fall back to the weak layer.
 */
package app.memcache

internal class LayeredMemoryCache<K, V>(
    private val strongMemoryCache: StrongMemoryCache<K, V>,
    private val weakMemoryCache: WeakMemoryCache<K, V>,
) : MemoryCache<K, V> {
    override fun get(key: K): V? {
        return strongMemoryCache.get(key) ?: weakMemoryCache.get(key)
    }

    /**
     * Writes go only to the strong layer; both strong implementations built by MemoryCacheBuilder
     * pass values on to the shared weak cache themselves.
     */
    override fun set(key: K, value: V) {
        strongMemoryCache.set(key, value)
    }
}

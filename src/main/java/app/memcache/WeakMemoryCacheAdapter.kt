/*
 * Strong layer that keeps nothing itself. Get always returns null, so LayeredMemoryCache falls
 * through to the weak cache, and set forwards each value to it with its computed size.
 */
package app.memcache

internal class WeakMemoryCacheAdapter<K, V>(
    private val weakMemoryCache: WeakMemoryCache<K, V>,
    private val valueSizeProvider: (V) -> Int,
) : StrongMemoryCache<K, V> {
    override fun get(key: K): V? {
        return null
    }

    override fun set(key: K, value: V) {
        val size = valueSizeProvider(value)
        weakMemoryCache.set(key, value, size)
    }
}

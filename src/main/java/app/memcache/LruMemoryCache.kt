package app.memcache

import androidx.collection.LruCache

internal class LruMemoryCache<K : Any, V>(
    maxSize: Int,
    private val weakMemoryCache: WeakMemoryCache<K, V>,
    private val valueSizeProvider: (V) -> Int,
) : StrongMemoryCache<K, V> {
    /**
     * sizeOf returns SizedValue.size, so maxSize counts valueSizeProvider units, not entries.
     */
    private val lruCache = EvictingLruCache(maxSize)

    val maxSize: Int
        get() = lruCache.maxSize()

    override fun get(key: K): V? {
        return lruCache.get(key)?.value
    }

    override fun set(key: K, value: V) {
        val size = valueSizeProvider(value)
        // Always put the entry in the LRU cache if possible. If the entry is > maxSize, put it in
        // the weak cache immediately. Storing in the weak cache ensures that there is always a
        // cached value while allowing the value to be freed if necessary.
        if (size <= maxSize) {
            val sizedValue = SizedValue(value, size)
            lruCache.put(key, sizedValue)
        } else {
            // Removing the older strong copy means get cannot return it; entryRemoved moves it to
            // the weak cache.
            lruCache.remove(key)
            weakMemoryCache.set(key, value, size)
        }
    }

    private class SizedValue<V>(
        val value: V,
        val size: Int,
    )

    private inner class EvictingLruCache(maxSize: Int) : LruCache<K, SizedValue<V>>(maxSize) {

        override fun sizeOf(key: K, value: SizedValue<V>): Int {
            return value.size
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: K,
            oldValue: SizedValue<V>,
            newValue: SizedValue<V>?,
        ) {
            // This runs on eviction, replacement and removal, so every value leaving the LRU stays
            // weakly reachable.
            weakMemoryCache.set(key, oldValue.value, oldValue.size)
        }
    }
}

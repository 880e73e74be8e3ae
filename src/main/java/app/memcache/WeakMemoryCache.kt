package app.memcache

internal interface WeakMemoryCache<K, V> {
    fun get(key: K): V?

    fun set(key: K, value: V, size: Int)
}

package app.memcache

internal interface MemoryCache<K, V> {
    fun get(key: K): V?

    fun set(key: K, value: V)
}

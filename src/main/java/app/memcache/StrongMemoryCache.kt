package app.memcache

internal interface StrongMemoryCache<K, V> {
    fun get(key: K): V?

    fun set(key: K, value: V)
}

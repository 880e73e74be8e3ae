/*
 * Creates a builder, runs the configuration block on it, then builds; a block that never sets a
 * size yields a weak-only cache.
 */
package app.memcache

internal fun <K : Any, V> MemoryCache(
    valueHashProvider: (V) -> Int,
    valueSizeProvider: (V) -> Int,
    block: MemoryCacheBuilder<K, V>.() -> Unit,
): MemoryCache<K, V> {
    return MemoryCacheBuilder<K, V>(valueHashProvider, valueSizeProvider).apply(block).build()
}

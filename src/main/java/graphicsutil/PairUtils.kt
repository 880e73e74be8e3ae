package graphicsutil

import coroutineUtils.Pair2

/**
 * Spreads each pair into operation and discards its return value.
 */
fun <T, H> List<Pair2<T, H>>.forEachPair(operation: (T, H) -> Any?) {
    forEach { operation(it.first, it.second) }
}

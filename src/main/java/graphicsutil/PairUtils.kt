/*
 * Calls operation with the two values of each pair in list order and ignores what it returns.
 */
package graphicsutil

import kotlin.Pair

fun <T, H> List<Pair<T, H>>.forEachPair(operation: (T, H) -> Any?) {
    forEach { operation(it.first, it.second) }
}

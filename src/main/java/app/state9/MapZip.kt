/*
 * Joins two maps on their shared keys, pairing or transforming the values; keys present in only
 * one map are dropped.
 */
package app.state9

fun <K, T, R> Map<K, T>.zip(other: Map<K, R>): Map<K, Pair<T, R>> {
    return zip(other) { thisValue, otherValue ->
        Pair(thisValue, otherValue)
    }
}

fun <K, T, R, V> Map<K, T>.zip(other: Map<K, R>, transform: (T, R) -> V): Map<K, V> {
    val commonKeys = this.keys.intersect(other.keys)
    return commonKeys.map { key ->
        key to transform(getValue(key), other.getValue(key))
    }.toMap()
}

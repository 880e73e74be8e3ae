/*
 * Adds one to a key's count, treating a missing or null entry as zero first.
 */
package app.util.math

fun <K> MutableMap<K, Int>.increment(k: K) {
    if (this.get(k) == null) {
        this[k] = 0
    }
    this[k] = this[k]!! + 1
}

/*
 * A shared timing log whose methods all lock on the object, so threads record into one
 * insertion-ordered map and reads see a consistent snapshot.
 */
package com.sendbird.android.internal.utils

// Records timestamps per key and reports the time elapsed between consecutive entries.
internal object LineTimeLogger {
    private val times = LinkedHashMap<String, Long>()

    @Synchronized
    internal fun add(key: String) = times.set(key, System.currentTimeMillis())

    @Synchronized
    internal fun clear() = times.clear()

    /**
     * Each triple holds key, timestamp and milliseconds since the previous entry, with 0 for the
     * first; times 100 and 250 give deltas 0 and 150.
     */
    @Synchronized
    internal fun toList(): List<Triple<String, Long, Long>> =
        times.toList().let { list -> list.mapIndexed { i, pair -> Triple(pair.first, pair.second, list.getOrNull(i - 1)?.let { pair.second - it.second } ?: 0L) } }

    @Synchronized
    internal fun toOutput(): String = toList().joinToString("\n") { it.toString() }

    @Synchronized
    internal fun totalElapsedTime(): Long = toList().fold(0L) { total, triple -> total + triple.third }
}

/*
 * Weak-reference cache that can hold several values per key, each list ordered from largest size
 * to smallest. Get and set both run under one lock and count operations, and every eleventh
 * operation prunes cleared references.
 */
package app.memcache

import java.lang.ref.WeakReference

internal class WeakRefMemoryCache<K, V>(
    private val valueHashProvider: (V) -> Int,
) : WeakMemoryCache<K, V> {
    private val entriesByKey = mutableMapOf<K, MutableList<WeakEntry<V>>>()
    private val lock = Any()
    /**
     * Post-incremented before the check, so a call seeing 10 triggers cleanUp, which resets it to
     * 0.
     */
    private var operationCount = 0

    override fun get(key: K): V? {
        synchronized(lock) {
            val entries = entriesByKey[key] ?: return null

            // List order makes this the largest value still alive.
            var firstNonNullValue: V? = null
            for (i in entries.indices) {
                val value = entries[i].value.get()
                if (value != null) {
                    firstNonNullValue = value
                    break
                }
            }

            if (operationCount++ >= 10) {
                cleanUp()
            }

            return firstNonNullValue
        }
    }

    override fun set(key: K, value: V, size: Int) {
        synchronized(lock) {
            val entries = entriesByKey.getOrPut(key) {
                mutableListOf()
            }

            val valueHashCode = valueHashProvider(value)
            val entry = WeakEntry(valueHashCode, WeakReference(value), size)

            // Entries are kept ordered by size, largest first.
            var inserted = false
            // Skip larger entries and stop at the first one no larger than the new size. Example:
            // for sizes [300, 100], a new entry of size 200 goes in at index 1, giving [300, 200,
            // 100].
            for (i in entries.indices) {
                val existing = entries[i]
                if (size < existing.size) continue

                // Only the entry at the insertion point is replaced, and only when it refers to
                // this same object.
                if (existing.identityHashCode == valueHashCode && existing.value.get() === value) {
                    entries[i] = entry
                } else {
                    entries.add(i, entry)
                }
                inserted = true
                break
            }
            // Append when the list is empty or every existing entry is larger.
            if (!inserted) {
                entries.add(entry)
            }

            if (operationCount++ >= 10) {
                cleanUp()
            }
        }
    }

    /**
     * Runs while get or set holds the lock.
     */
    internal fun cleanUp() {
        operationCount = 0
        val entriesIterator = entriesByKey.iterator()

        for ((_, entries) in entriesIterator) {
            if (entries.size <= 1) {
                val entry = entries.firstOrNull()
                if (entry?.value?.get() == null) {
                    entriesIterator.remove()
                }
                continue
            }
            // Each removal shifts later entries left. For [cleared, b, cleared], the indices
            // visited are 0, 0 and 1.
            var toRemoveCount = 0
            for (i in entries.indices) {
                val removeIndex = i - toRemoveCount
                if (entries[removeIndex].value.get() == null) {
                    entries.removeAt(removeIndex)
                    toRemoveCount++
                }
            }
            // Drop the key once all its references are cleared.
            if (entries.isEmpty()) {
                entriesIterator.remove()
            }
        }
    }

    /**
     * The weak reference lets the collector reclaim the value; the hash and size drive ordering
     * and replacement in set.
     */
    private class WeakEntry<V>(
        val identityHashCode: Int,
        val value: WeakReference<V>,
        val size: Int,
    )

    private companion object
}

/*
 * Wraps a source so the delegate iterator is created lazily, at most once, and every value it
 * yields is cached. Each new iterator replays the cache from the start before pulling fresh
 * values, which the other iterators then share.
 */
package app.util6

import sequences.SequenceSource

class CachingSequence<T>(private val buildSequence: () -> SequenceSource<T>) : SequenceSource<T> {

    private val cache = mutableListOf<T>()
    private val delegateIterator by lazy { buildSequence().iterator() }

    override fun iterator(): Iterator<T> = CachingIterator()

    private inner class CachingIterator : Iterator<T> {

        private var index: Int = 0

        override fun hasNext(): Boolean = index < cache.size || delegateIterator.hasNext()

        override fun next(): T {
            // Only an iterator sitting at the end of the cache advances the delegate. The others
            // just read values that are already cached.
            if (cache.size == index) cache.add(delegateIterator.next())
            return cache[index].also { index++ }
        }
    }
}

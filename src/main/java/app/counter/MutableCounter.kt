package app.counter

/**
 * A ValueHolder that also accepts count changes through updateCount.
 */
interface MutableCounter : ValueHolder {
    fun updateCount(count: Int)
}

package di.streams

interface MutableStream<T : Any> : ValueStream<T> {
  fun updateStream(newState: T)

  object MutableStreamHelper {
    /**
     * Delegates to ValueStreamHelper, so the value comes from getStream().
     */
    @JvmStatic
    fun <T : Any> getValue(instance: MutableStream<T>): T = ValueStream.ValueStreamHelper.getValue(instance)
  }
}

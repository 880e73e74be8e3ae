package subscription.cancellation

/**
 * The parent of the subscription cancellation container: done when the customer backs out,
 * onCancelled once a cancellation has gone through and been acknowledged.
 */
interface CalneVikListener {
  suspend fun done()

  fun onCancelled()
}

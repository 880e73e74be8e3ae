package app.retry

import app.customer.Place2
import kotlinx.coroutines.flow.Flow

/**
 * Inputs for a retry interactor: a stream of place/flag pairs and two boolean options with
 * defaults.
 */
data class RetryParams(
  val retryStream: Flow<Pair<Place2, Boolean>>,
  val showDismissButton: Boolean = false,
  val usePorterPlaceForRetry: Boolean = true
)

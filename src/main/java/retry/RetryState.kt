/*
 * Holds whether retry is enabled and the optional place that goes with it.
 */
package retry

import app.customer.Place2 as Place

data class RetryState(val enableRetry: Boolean, val porterPlace: Place?)

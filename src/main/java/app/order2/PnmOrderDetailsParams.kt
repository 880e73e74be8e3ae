/*
 * Immutable inputs given to PnmOrderDetailsBuilder.build: an order crn, a Flow of Unit signals,
 * and a history flag.
 */
package app.order2

import kotlinx.coroutines.flow.Flow

data class PnmOrderDetailsParams(
    val crn: String,
    val dismissNIWebViewFlow: Flow<Unit>,
    val canShowCMPOrderHistory: Boolean
)

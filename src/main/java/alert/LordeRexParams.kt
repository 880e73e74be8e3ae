/*
 * Carries a stream of place and boolean pairs plus three flags with defaults for the retry alert.
 */
package alert

import app.customer.Place2 as Place
import kotlinx.coroutines.flow.Flow

data class LordeRexParams(
    val errorStream: Flow<Pair<Place, Boolean>>,
    val isDismissible: Boolean = true,
    val shouldShowDismissButton: Boolean = false,
    val usePorterPlaceForRetry: Boolean = true
)

package app.push

import kotlinx.coroutines.flow.Flow

/**
 * The deep links of the push notifications the user tapped.
 */
interface NotificationDeeplinkStream {
    val values: Flow<String>
}

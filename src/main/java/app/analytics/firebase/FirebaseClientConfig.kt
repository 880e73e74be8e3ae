/*
 * Holds the Android context Firebase needs and whether event-logging failures are rethrown.
 */
package app.analytics.firebase

import analytics7.ClientConfig
import android.content.Context

data class FirebaseClientConfig(
    val context: Context,
    val canRecordErrors: Boolean = false
) : ClientConfig

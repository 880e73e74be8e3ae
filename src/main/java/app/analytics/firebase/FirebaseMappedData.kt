package app.analytics.firebase

import analytics7.MappedAnalyticsData
import android.os.Bundle

/**
 * FirebaseClient casts mapped data to this type, then logs eventName with this bundle.
 */
data class FirebaseMappedData(
    val eventName: String,
    val bundle: Bundle
) : MappedAnalyticsData

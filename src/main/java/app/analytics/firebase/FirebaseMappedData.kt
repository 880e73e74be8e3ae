package app.analytics.firebase

import analytics7.MappedAnalyticsData
import android.os.Bundle

/**
 * Pairs a Firebase event name with its parameter Bundle as mapped analytics data.
 * FirebaseClient casts mapped data to this type, then logs eventName with this bundle.
 */
data class FirebaseMappedData(
    val eventName: String,
    val bundle: Bundle
) : MappedAnalyticsData

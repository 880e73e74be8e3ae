package sms

import analytics2.AnalyticsTracker
import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * One start of Play Services' SMS retriever: it listens for the next SMS that carries the app's
 * hash, for up to five minutes. A start that fails is recorded and no SMS arrives.
 */
class SmsRetrieverRequest(
    val context: Context,
    private val analyticsManager: AnalyticsTracker
) {
    fun start() {
        SmsRetriever.getClient(context).startSmsRetriever()
            .addOnFailureListener { analyticsManager.recordWhitelistedException(it) }
    }
}

/*
 * Starts DortaRixActivity for result with the payment request serialized to JSON, then suspends
 * until the shared activity-result stream delivers the reply for request code 1001. The reply's
 * "KEY_DORTARIX_RESULT" extra is decoded into a DortaRixPaymentResult. A missing result, intent
 * data or extra all yield DortaRixPaymentUnknown instead.
 */
package app.payments.dortarix

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import analytics6.AnalyticsRecorder
import activity.ActivityResultSource
import app.logger2.LoggerOwner
import launchers.JUSpayLauncher
import `in`.porter.kmputils.payments.utils.Vendor
import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.dortarix.DortaRixActivity
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.json.Json

class LaunchDortarix(
    private val activity: FragmentActivity,
    private val json: Json,
    private val activityResultStream: ActivityResultSource,
    private val analytics : AnalyticsRecorder
) : JUSpayLauncher {
    override suspend fun invoke(request: DortaRixPaymentRequest): DortaRixPaymentResult {
        logger.info { "Launching Dortarix. $request" }
        logger.info { "Dortarix process request is $request" }
        // The request travels to DortaRixActivity as JSON under this key.
        val intent = Intent(activity, DortaRixActivity::class.java)
        intent.putExtra(
            "KEY_DORTARIX_PROCESS_REQUEST",
            json.encodeToString(DortaRixPaymentRequest.serializer(), request)
        )
        analytics.recordVendorSdkInvokedEvent(Vendor.Dortarix)
        // Starting the activity is posted to the UI thread, since invoke is a suspend function and
        // may run on any dispatcher.
        activity.runOnUiThread {
            activity.startActivityForResult(intent, 1001)
        }
        // firstOrNull skips results with other request codes and suspends until a match arrives.
        // If the stream ends first, it returns null, which becomes Unknown below.
        val response = activityResultStream
            .activityResults
            .firstOrNull { it.requestCode == 1001 }
            ?.data
            ?.getStringExtra("KEY_DORTARIX_RESULT")
            ?.let { paymentResultString ->
                logger.info { "Dortarix payment result: $paymentResultString" }
                // A malformed result string makes decodeFromString throw, and that exception
                // propagates to the caller instead of becoming Unknown.
                json.decodeFromString(
                    DortaRixPaymentResult.serializer(),
                    paymentResultString
                )
            }
        return response ?: DortaRixPaymentResult.DortaRixPaymentUnknown
    }

    companion object : LoggerOwner
}

package `in`.porter.kmputils.payments.dortarix

import analytics6.AnalyticsRecorder
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.payments.dortarix.HyperServicesHolder
import app.payments.dortarix.PaymentCallbackHolder
import `in`.porter.kmputils.payments.entities.DortaRixPaymentRequest
import `in`.porter.kmputils.payments.vendors.dortarix.DortaRixPaymentCallback
import `in`.porter.kmputils.payments.vendors.dortarix.entities.DortaRixPaymentResult
import kotlinx.serialization.json.Json
import org.json.JSONObject
import payments.PaymentComponentFactory

/**
 * Runs one DortaRix payment: LaunchDortarix starts it with the request as JSON under
 * KEY_DORTARIX_PROCESS_REQUEST, the initiated SDK processes its payload, and the outcome goes back
 * as JSON under KEY_DORTARIX_RESULT. Without an initiated SDK it ends with no result (unknown).
 */
class DortaRixActivity : FragmentActivity(), DortaRixPaymentCallback {

    lateinit var json: Json

    lateinit var analytics: AnalyticsRecorder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PaymentComponentFactory.paymentComponent?.inject(this)
        val requestJson = intent.getStringExtra("KEY_DORTARIX_PROCESS_REQUEST")
        val hyperServices = HyperServicesHolder.hyperServices
        val adapter = PaymentCallbackHolder.dortaRixPaymentCallbackAdapter
        if (requestJson == null || hyperServices == null || adapter == null) {
            finish()
            return
        }
        val request = json.decodeFromString(DortaRixPaymentRequest.serializer(), requestJson)
        adapter.setMutablePaymentCallback(this)
        hyperServices.process(this, JSONObject(request.payload.toString()))
    }

    override fun onPaymentResult(result: DortaRixPaymentResult) {
        setResult(
            RESULT_OK,
            Intent().putExtra("KEY_DORTARIX_RESULT", json.encodeToString(DortaRixPaymentResult.serializer(), result))
        )
        finish()
    }

    /**
     * Cash on delivery leaves the online payment unsettled: the screen closes with no result.
     */
    override fun onCODRequested() {
        finish()
    }

    override fun hideLoader() {}

    override fun onDestroy() {
        PaymentCallbackHolder.dortaRixPaymentCallbackAdapter?.setMutablePaymentCallback(null)
        super.onDestroy()
    }
}

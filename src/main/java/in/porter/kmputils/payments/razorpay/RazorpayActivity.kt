/*
 * Runs a Razorpay Checkout for one payment request passed in through the launching Intent, and
 * returns the outcome to the caller as an activity result. onCreate decodes the JSON request with
 * the application's shared Json instance, then opens Checkout with the request's API key and form.
 * The SDK later calls onPaymentSuccess or onPaymentError, and each encodes a result and finishes
 * the activity. Both callbacks read the request field, so they rely on onCreate having set it
 * first.
 */
package `in`.porter.kmputils.payments.razorpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import app.config2.AppConfig2 as BaseAppDependencies
import `in`.porter.kmputils.payments.entities.RazorpayPaymentRequest
import `in`.porter.kmputils.payments.vendors.razorpay.entities.RazorpayPaymentResult
import `in`.porter.kmputils.payments.vendors.razorpay.entities.RazorpayPaymentResult.RazorpayPaymentFailure
import `in`.porter.kmputils.payments.vendors.razorpay.entities.RazorpayPaymentResult.RazorpayPaymentSuccess
import kotlinx.serialization.json.Json
import org.json.JSONObject

class RazorpayActivity : AppCompatActivity(), PaymentResultWithDataListener {

    private lateinit var request: RazorpayPaymentRequest
    private lateinit var json: Json

    private fun setPaymentResult(result: RazorpayPaymentResult) {
        val encoded = json.encodeToString(RazorpayPaymentResult.serializer(), result)
        // Failures also return RESULT_OK, so the caller tells success from failure only by
        // decoding the serialized result stored under KEY_RAZORPAY_RESULT.
        setResult(Activity.RESULT_OK, Intent().putExtra("KEY_RAZORPAY_RESULT", encoded))
    }

    private fun openCheckout(options: JSONObject): Checkout = Checkout().apply {
        setKeyID(request.apiKey)
        open(this@RazorpayActivity, options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the application is not a BaseAppDependencies, this cast throws a ClassCastException.
        json = (application as BaseAppDependencies).json
        val requestStr = intent.getStringExtra("KEY_RAZORPAY_REQUEST")
            ?: throw IllegalStateException("expecting: KEY_RAZORPAY_REQUEST")
        request = json.decodeFromString(RazorpayPaymentRequest.serializer(), requestStr)
        // The form is passed through its string form to build the org.json object that
        // Checkout.open takes.
        openCheckout(JSONObject(request.checkoutForm.toString()))
    }

    override fun onPaymentError(errorCode: Int, errorMessage: String?, paymentData: PaymentData?) {
        setPaymentResult(RazorpayPaymentFailure(request.orderId, errorCode))
        finish()
    }

    override fun onPaymentSuccess(razorpayPaymentId: String, paymentData: PaymentData) {
        setPaymentResult(
            RazorpayPaymentSuccess(
                razorpayOrderId = request.orderId,
                razorpaySignature = paymentData.signature,
                razorpayPaymentId = razorpayPaymentId
            )
        )
        finish()
    }

    companion object
}

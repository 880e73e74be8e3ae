/*
 * Runs a Razorpay checkout in its own activity and returns the outcome to the caller. onCreate
 * reads the API key, the order id and the checkout form JSON from the launching intent, then
 * preloads and opens Checkout. The SDK later calls onPaymentSuccess or onPaymentError. Each of
 * these wraps the order id in a PaymentResult, puts it under PAYMENT_DATA_KEY and finishes. A
 * missing key or order id ends the activity at once with RESULT_CANCELED.
 */
package com.zenrevan.android.customerapp.loggedin.razorpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import kotlinx.parcelize.Parcelize
import app.logging6.LoggerFactory
import org.json.JSONObject
import app.resources.LayoutIds

class RazorpayActivity : AppCompatActivity(), PaymentResultWithDataListener {
    private lateinit var razorpayApiKey: String

    /**
     * Assigned in onCreate before checkout opens; both payment callbacks read it to tag their
     * result.
     */
    private lateinit var razorpayOrderId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.razorpay_activity)

        val apiKey = intent.getStringExtra("RAZORPAY_API_KEY")
        val orderId = intent.getStringExtra("RAZORPAY_ORDER_ID")
        if (apiKey == null || orderId == null) {
            // The launching intent is sent back as the result, so in this case the caller gets no
            // PAYMENT_DATA_KEY extra.
            setResult(Activity.RESULT_CANCELED, intent)
            finish()
            return
        }
        razorpayApiKey = apiKey
        razorpayOrderId = orderId

        val checkoutForm = intent.getStringExtra("CHECKOUT_FORM_KEY").let {
            JSONObject(it)
        }

        /*
           Preload before opening checkout
        */
        Checkout.preload(this)

        val checkout = Checkout()
        checkout.setKeyID(razorpayApiKey)

        /*
           Open Checkout to collect payment details
        */
        checkout.open(this, checkoutForm)
    }

    /*
     An exception is logged for every payment error.
    */
    override fun onPaymentError(errorCode: Int, response: String?, data: PaymentData?) {
        logger.exception("onPaymentError with errorCode: $errorCode and error response: $response")

        val paymentFailureData = PaymentResult.PaymentFailureData(razorpayOrderId, errorCode)
        val resultIntent = Intent().putExtra("PAYMENT_DATA_KEY", paymentFailureData)
        // A failure still reports RESULT_OK, so the caller tells the outcomes apart by the
        // PaymentResult subtype in the extra.
        setResult(Activity.RESULT_OK, resultIntent)

        finish()
    }

    override fun onPaymentSuccess(razorpayPaymentId: String, paymentData: PaymentData) {
        logger.info("onPaymentSuccess razorpayPaymentId: $razorpayPaymentId")
        // Named arguments are used because the constructor declares razorpaySignature before
        // razorpayPaymentId, and both are Strings.
        val paymentSuccessData = PaymentResult.PaymentSuccessData(
            razorpayOrderId = razorpayOrderId,
            razorpayPaymentId = razorpayPaymentId,
            razorpaySignature = paymentData.signature
        )
        val resultIntent = Intent().putExtra("PAYMENT_DATA_KEY", paymentSuccessData)
        setResult(Activity.RESULT_OK, resultIntent)

        finish()
    }

    /**
     * The order id sits on the sealed parent, so a caller can read it without first checking
     * whether the payment failed or succeeded.
     */
    sealed class PaymentResult(
        open val razorpayOrderId: String
    ) : Parcelable {
        @Parcelize
        data class PaymentFailureData(
            override val razorpayOrderId: String,
            val errorCode: Int
        ) : PaymentResult(razorpayOrderId)

        @Parcelize
        data class PaymentSuccessData(
            override val razorpayOrderId: String,
            val razorpaySignature: String,
            val razorpayPaymentId: String,
        ) : PaymentResult(razorpayOrderId)
    }

    companion object {
        private val logger = LoggerFactory.create(RazorpayActivity::class.java)
    }
}

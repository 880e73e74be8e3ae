/*
 * Opens RazorpayActivity with the API key, order id and checkout form taken from a
 * TransactionResponse, then suspends until the activity result stream yields a result with request
 * code 1000. It maps that result to a Result<SdkPaymentResult>. RESULT_OK with parcelled payment
 * data becomes Razorpay success or failure data. A cancellation is reported to
 * CrashExceptionHandler and raised, and any other outcome is raised as a plain Exception.
 */
package com.zenrevan.android.customerapp.loggedin.razorpay

import activity.ActivityResult
import activity.ActivityResultSource
import android.app.Activity
import android.content.Intent
import app.base.activity.BaseRibActivity
import app.ui.res.CrashExceptionHandler
import `in`.porter.kmputils.commons.arrow.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.payment.model.SdkPaymentResult
import app.payment.model.TransactionResponse
import app.usecase.UseCaseInvoker

class RazorpayUiClient(
    val activity: BaseRibActivity,
    private val activityResultStream: ActivityResultSource
) : UseCaseInvoker {

    override suspend operator fun invoke(transactionResponse: TransactionResponse): Result<SdkPaymentResult> {
        // Parsing the string into a JSONObject makes malformed checkout JSON throw a JSONException
        // here, before any activity is started.
        val checkoutFormJSON = JSONObject(transactionResponse.checkoutForm.toString())
        val razorPayApiKey = transactionResponse.razorpayApiKey
        val razorPayOrderId = transactionResponse.razorpayOrderId

        val intent = Intent(activity, RazorpayActivity::class.java).apply {
            putExtra("RAZORPAY_API_KEY", razorPayApiKey)
            putExtra("RAZORPAY_ORDER_ID", razorPayOrderId)
            putExtra("CHECKOUT_FORM_KEY", checkoutFormJSON.toString())
        }

        // Starting an activity must happen on the main thread, and the job is not awaited, so this
        // function goes straight on to suspend on the result stream.
        CoroutineScope(Dispatchers.Main).launch {
            activity.startActivityForResult(intent, 1000)
        }

        // Waits for the result of the Razorpay activity (request code 1000)
        val activityResult = activityResultStream.activityResults.firstOrNull { it.requestCode == 1000 }

        // If the stream completes with no result for request code 1000, activityResult is null and
        // the else branch raises.
        return when (activityResult?.resultCode) {
            Activity.RESULT_OK -> {
                // on activity transaction result success
                val paymentData =
                    activityResult.data?.getParcelableExtra<RazorpayActivity.PaymentResult>("PAYMENT_DATA_KEY")

                // A missing intent or a missing PAYMENT_DATA_KEY extra is treated as an error, not
                // as a payment failure.
                if (paymentData != null) {
                    // Each RazorpayActivity payment variant is copied field by field into its SDK
                    // counterpart, and failures carry only the order id and error code.
                    val paymentResult: SdkPaymentResult = when (paymentData) {
                        is RazorpayActivity.PaymentResult.PaymentSuccessData -> SdkPaymentResult.RazorpaySDKPaymentSuccessData(
                            paymentData.razorpayOrderId,
                            paymentData.razorpaySignature,
                            paymentData.razorpayPaymentId
                        )
                        is RazorpayActivity.PaymentResult.PaymentFailureData -> SdkPaymentResult.RazorpaySDKPaymentFailureData(
                            paymentData.razorpayOrderId,
                            paymentData.errorCode
                        )
                    }
                    Result.just(paymentResult)
                } else {
                    // Something went wrong, Result.raise(Exception)
                    Result.raise(Exception())
                }
            }
            Activity.RESULT_CANCELED -> {
                getResultCancelPaymentData(activityResult)
            }
            else -> {
                Result.raise(Exception())
            }
        }
    }

    /**
     * Reads the key and order id back from the cancelled result, puts them into the exception
     * message for crash reporting, then raises that same exception.
     */
    private suspend fun getResultCancelPaymentData(activityResult: ActivityResult): Result<SdkPaymentResult> {
        val razorpayApiKey = activityResult.data?.getStringExtra("RAZORPAY_API_KEY")
        val razorpayOrderId = activityResult.data?.getStringExtra("RAZORPAY_ORDER_ID")
        val exception = Exception("Null values of RazorPayApiKey : $razorpayApiKey, RazorPayOrderId : $razorpayOrderId")
        CrashExceptionHandler.invoke(exception)
        return Result.raise(exception)
    }
}

/*
 * Starts an SSLCommerz checkout on the UI thread and suspends until the shared result listener
 * reports an outcome. The sandbox flag is set only when the app runs in the staging environment.
 * After posting the checkout, the launcher records the SDK invocation in analytics. It then takes
 * the first result from the listener's stream, and returns a Failure if the stream ends without
 * emitting anything.
 */
package app.payments.sslcommerz

import androidx.fragment.app.FragmentActivity
import analytics6.AnalyticsRecorder
import app.config2.AppConfig2
import app.config2.AppEnvironment
import app.logger2.LoggerOwner
import launchers.SSLCommerzLauncher
import app.payment.sslcommerz.SslCommerzResult
import `in`.porter.kmputils.payments.utils.Vendor
import app.state9.firstOrNull
import `in`.porter.kmputils.payments.entities.SSLCommerzPaymentRequest

internal class SslCommerzLauncher(
    private val sslCommerzPaymentResultListener: SslCommerzPaymentResultListener,
    private val paymentAnalytics: AnalyticsRecorder,
    private val activity: FragmentActivity,
    private val baseAppDependencies: AppConfig2
) : SSLCommerzLauncher {

    override suspend operator fun invoke(request: SSLCommerzPaymentRequest): SslCommerzResult {
        // runOnUiThread does not wait for the checkout to start, so the code below runs straight
        // away.
        activity.runOnUiThread {
            CustomOrderSSLCommerz(
                viewModel = SSLCommerzViewModel(),
                context = activity,
                isSandBox = baseAppDependencies.environment == AppEnvironment.Staging,
                sslCommerzPaymentData = request,
                sslCTransactionResponseListener = sslCommerzPaymentResultListener
            ).buyNow()
        }
        paymentAnalytics.recordVendorSdkInvokedEvent(Vendor.Sslcommerz)
        // Suspends until the listener emits the first payment result
        return sslCommerzPaymentResultListener.resultStream.firstOrNull()
            ?: SslCommerzResult.Failure(null, msg = "No result emitted")
    }

    companion object : LoggerOwner
}

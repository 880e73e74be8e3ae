/*
 * Turns the callback-based checkout payment screen into a suspend call. Invoke suspends, attaches
 * a dependency carrying a result listener to the nav controller, and resumes with the outcome that
 * listener receives. Only one pending call is held, and a new invoke cancels the previous one.
 */
package app.checkout2

import app.checkout.CheckoutPaymentNavController
import app.config2.AppConfig2
import app.logger2.LoggerOwner
import app.ui.controls.UiController
import analytics6.AnalyticsRecorder
import `in`.porter.kmputils.payments.utils.Vendor
import checkout.CheckoutLauncher
import checkout.CheckoutPaymentDependency
import checkout.CheckoutPaymentParams
import core.FlowType
import checkout.model.CheckoutPaymentOutcome
import `in`.porter.kmputils.payments.checkout.usecases.CheckoutPaymentListenerWrapper
import `in`.porter.kmputils.payments.entities.CheckoutPaymentResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class CheckoutPaymentFlow(
  private val navController: CheckoutPaymentNavController,
  private val analytics: AnalyticsRecorder,
  private val baseAppDependencies: AppConfig2,
  private val uiUtility: UiController
) : CheckoutLauncher {
  /**
   * Pending call of the latest invoke, kept so the next invoke can cancel it.
   */
  private var continuation: CancellableContinuation<CheckoutPaymentOutcome>? = null

  override suspend fun invoke(response: CheckoutPaymentResponse): CheckoutPaymentOutcome = suspendCancellableCoroutine {
    continuation?.cancel()
    continuation = it
    analytics.recordVendorSdkInvokedEvent(Vendor.Checkout)
    // Resumes only while the caller is still waiting, so an outcome arriving after cancellation or
    // a second outcome is dropped.
    val paymentListener = CheckoutPaymentListenerWrapper { outcome ->
      it.let { continuation ->
        if (continuation.isActive) continuation.resume(outcome)
      }
    }
    // The amount is divided by 100, so a value of 12550 becomes 125.5.
    val params = CheckoutPaymentParams(
      flowName = FlowType.MUNEEMJI_FLOW,
      brandName = baseAppDependencies.brandName,
      amount = response.amount.value.toDouble() / 100.0,
    )
    val isStaging = baseAppDependencies.buildFlavor == "staging"
    val dependency = CheckoutPaymentDependency(paymentListener, params, response, uiUtility, isStaging)
    navController.attach(dependency)
  }

  companion object : LoggerOwner
}

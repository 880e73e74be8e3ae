/*
 * Builds the payments dependency component from shared app objects and keeps the most recent one
 * in a singleton field for later lookup.
 */
package payments

import activity.ActivityResultSource
import app.analytics18.Analytics
import analytics7.EventRecorder
import androidx.fragment.app.FragmentActivity
import app.config2.AppConfig2
import app.flux.InteractorCoroutineExceptionHandler
import app.payments2.PaymentConfigSource
import app.ui.controls.UiController
import kotlinx.coroutines.CoroutineScope

object PaymentComponentFactory {
  /**
   * Holds the component from the latest create call. It stays null until create has run, and only
   * this object can set it.
   */
  var paymentComponent: PaymentsComponent? = null
    private set

  fun create(
    appDependencies: AppConfig2,
    activity: FragmentActivity,
    activityResultStream: ActivityResultSource,
    uiUtility: UiController,
    coroutineScope: CoroutineScope,
    eventRecorder: EventRecorder,
    analytics: Analytics,
    paymentConfigStreamProvider: PaymentConfigSource,
    interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  ): PaymentsComponent {
    // The generated factory takes analytics before eventRecorder, which is the reverse of this
    // method's parameter order. Keep these positional arguments in the factory's order.
    val paymentComponent =
      PaymentsComponentFactory.factory().create(
        appDependencies,
        activity,
        activityResultStream,
        uiUtility,
        coroutineScope,
        analytics,
        eventRecorder,
        paymentConfigStreamProvider,
        interactorCoroutineExceptionHandler,
      )

    this.paymentComponent = paymentComponent

    return paymentComponent
  }
}

/*
 * Hosts two optional child screens, a customer-app nudge and a LandeVo feedback screen, under the
 * binding's root view, and exposes attach and detach for each as suspend functions. Each attach
 * passes a factory to attachChild; the factory builds the child router and stores it in a matching
 * field. The attach then awaits completion, discarding the emitted router. Each detach hands that
 * stored router to detachChild, clears the field and then awaits, so a detach needs an earlier
 * attach of the same child to have set the field.
 */
package app.oblano

import androidx.compose.runtime.internal.StabilityInferred
import app.feedback4.LandeVoBuilder
import app.feedback4.LandeVoRouter
import app.landevo.LandeVoParams
import app.landevo.FeedbackListener
import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.homenudgecontainer.OblaNoContainerView
import core.base.BaseRouter
import app.nudge5.CustomerAppNudgeBuilder
import app.nudge5.CustomerAppNudgeRouter
import app.ui.binding2.OblaNoContainerBinding
import app.belnetra.OblaNoRouter
import `in`.porter.customerapp.shared.loggedin.booking.customerappnudge.CustomerAppNudgeParams
import kotlinx.coroutines.rx2.await
import app.nudge.analytics.PaymentListener
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider

@StabilityInferred(parameters = 0)
class OblaNoContainerRouter(
  val binding: OblaNoContainerBinding,
  interactor: OblaNoContainerInteractor,
  component: OblaNoContainerBuilder.ScopeComponent,
  screenFactory: ElemWrapperFactory,
  viewProvider: BaseViewProvider,
  val customerAppNudgeBuilder: CustomerAppNudgeBuilder,
  val landeVoBuilder: LandeVoBuilder,
) : BaseRouter<OblaNoContainerView, OblaNoContainerInteractor, OblaNoContainerBuilder.ScopeComponent>(
  view = binding.root,
  interactor = interactor,
  component = component
), OblaNoRouter {
  /**
   * Holds the nudge child router between attachCustomerAppNudge and detachCustomerAppNudge; it is
   * null before any attach and again after a detach.
   */
  var customerAppNudgeRouter: CustomerAppNudgeRouter? = null
  var landeVoRouter: LandeVoRouter? = null
  val screen: RouterScreen = screenFactory.create(this, viewProvider)

  override suspend fun attachCustomerAppNudge(
    params: CustomerAppNudgeParams,
    listener: PaymentListener
  ) {
    // The lambda receives the parent view chosen by attachChild. ignoreElement turns the emitting
    // Rx result into a completion-only signal, so the suspend call ends once attaching finishes
    // and returns nothing.
    attachChild(binding.root) { p ->
      customerAppNudgeBuilder.build(p, params, listener).also { router ->
        customerAppNudgeRouter = router
      }
    }.ignoreElement().await()
  }

  override suspend fun detachCustomerAppNudge() {
    // The field is cleared as soon as detachChild hands back its completable, before the await. A
    // second detach without a new attach therefore passes null.
    detachChild(binding.root, customerAppNudgeRouter).also { customerAppNudgeRouter = null }.await()
  }

  override suspend fun attachLandeVo(
    params: LandeVoParams,
    listener: FeedbackListener
  ) {
    attachChild(binding.root) { p ->
      landeVoBuilder.build(p, params, listener).also { router ->
        landeVoRouter = router
      }
    }.ignoreElement().await()
  }

  override suspend fun detachLandeVo() {
    detachChild(binding.root, landeVoRouter).also { landeVoRouter = null }.await()
  }
}

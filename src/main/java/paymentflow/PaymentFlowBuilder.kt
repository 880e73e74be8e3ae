package paymentflow

import rib.Presenter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.feedback7.ResultListener
import app.loggedin.usecases.SendLanlaTixUseCase
import app.payment.WalletConfigProvider
import app.payment.wallet.WalletPaymentLauncher
import app.payments.vendors.PaymentVendorRepository
import app.paytm5.DorreNoInteractor2
import app.provider.StackFactory
import app.velletra.VelleTraBuilder
import dorreno.DorreNoBuilder
import com.zenrevan.android.customerapp.loggedin.paymentflow.PaymentFlowInteractor
import rib.InteractorComponent
import rib.ViewBuilder
import obverex.PrideFenBuilder
import payment2.IxroVelRouter
import payment2.PaymentFlowFactory
import payment2.PaymentFlowParams
import paymentflow.paymentoptions.PaymentOptionsBuilder
import ralletor.RalleTorBuilder
import `in`.porter.customerapp.shared.loggedin.paymentflow.PaymentFlowInteractor as PaymentFlowInteractorMP

/**
 * Builds the wallet flow: a full-size FrameLayout holding the payment screens' stack.
 */
class PaymentFlowBuilder(dependency: Dependency) :
  ViewBuilder<FrameLayout, PaymentFlowRouter, PaymentFlowBuilder.Dependency>(dependency) {

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FrameLayout {
    // Created in code; it fills its parent so the stacked screens get the full area.
    return FrameLayout(parentViewGroup.context).apply {
      layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
    }
  }

  /**
   * The shared interactor gets its router only after the component exists, so it must not route
   * before build returns.
   */
  fun build(parentViewGroup: ViewGroup, params: PaymentFlowParams, listener: IxroVelRouter): PaymentFlowRouter {
    val view = createView(parentViewGroup)
    val interactorMP = PaymentFlowFactory().build(
      coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
      sendLanlaTix = dependency.sendLanlaTix(),
      params = params,
      uiUtility = dependency.uiUtilityMP(),
      walletPaymentLauncher = dependency.walletPaymentLauncher(),
      resultToast = dependency.resultToast(),
      appLanguageRepo = dependency.appLanguageRepo(),
      analyticsManager = dependency.analyticsManagerMP(),
      eventRecorder = dependency.eventRecorder(),
      paymentVendorRepo = dependency.paymentVendorRepo(),
      listener = listener
    )
    val interactor = PaymentFlowInteractor(interactorMP)
    val router = DaggerPaymentFlowComponent.builder()
      .parentComponent(dependency)
      .interactor(interactor)
      .interactorMP(interactorMP)
      .frameLayout(view)
      .build()
      .paymentFlowRouter()
    interactorMP.router = router
    return router
  }

  /**
   * What the parent must supply beyond AppComponent.
   */
  interface Dependency : AppComponent {
    fun sendLanlaTix(): SendLanlaTixUseCase
    fun paytmRepo(): DorreNoInteractor2
    fun paymentConfigRepo(): WalletConfigProvider
    fun walletPaymentLauncher(): WalletPaymentLauncher
    fun resultToast(): ResultListener
    fun analyticsManagerMP(): analytics.AnalyticsTracker
    fun paymentVendorRepo(): PaymentVendorRepository
  }

  /**
   * The children take this component as their parent, so it extends their dependencies.
   */
  interface Component :
    InteractorComponent<PaymentFlowInteractor>,
    VelleTraBuilder.VelleTraDependency,
    PaymentOptionsBuilder.PaymentOptionsDependency,
    RalleTorBuilder.Dependency,
    PrideFenBuilder.PrideFenParentDependency,
    DorreNoBuilder.DorreNoDependencies {

    fun paymentFlowRouter(): PaymentFlowRouter

    override fun sendLanlaTix(): SendLanlaTixUseCase

    override fun paytmRepo(): DorreNoInteractor2

    override fun paymentConfigRepo(): WalletConfigProvider

    interface Builder {
      fun interactor(interactor: PaymentFlowInteractor): Builder

      fun interactorMP(interactorMP: PaymentFlowInteractorMP): Builder

      fun frameLayout(frameLayout: FrameLayout): Builder

      fun parentComponent(parentComponent: Dependency): Builder

      fun build(): Component
    }
  }

  abstract class Statics {

    companion object {

      @JvmStatic
      @MethodAnnotation
      fun presenter(): Presenter = Presenter()

      @JvmStatic
      @MethodAnnotation
      fun router(
        frameLayout: FrameLayout,
        interactor: PaymentFlowInteractor,
        component: Component,
        stackFactory: StackFactory
      ): PaymentFlowRouter = PaymentFlowRouter(
        view = frameLayout,
        interactor = interactor,
        component = component,
        stackFactory = stackFactory,
        velleTraBuilder = VelleTraBuilder(component),
        paymentOptionsBuilder = PaymentOptionsBuilder(component),
        ralleTorBuilder = RalleTorBuilder(component),
        prideFenBuilder = PrideFenBuilder(component),
        dorreNoBuilder = DorreNoBuilder(component)
      )
    }
  }
}

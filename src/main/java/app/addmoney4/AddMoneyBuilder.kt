/*
 * Builds the add-money screen. It inflates the view and builds a shared interactor from the
 * parent's dependencies, params and listener, then wraps that interactor in the platform type. It
 * hands view, interactor and parent to the component, which supplies the router.
 */
package app.addmoney4

import addmoney.AddMoneyParams
import addmoney.ProceedListener
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.payment.WalletConfigProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyInteractor
import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyView
import rib.InteractorComponent
import rib.ViewBuilder

class AddMoneyBuilder(dependency: AddMoneyParent) :
  ViewBuilder<AddMoneyView, AddMoneyRouter, AddMoneyBuilder.AddMoneyParent>(dependency) {

  /**
   * Inflates without attaching to the parent, so the returned view is attached elsewhere.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): AddMoneyView {
    return inflater.inflate(LayoutIds.add_money, parentViewGroup, false) as AddMoneyView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: AddMoneyParams,
    listener: ProceedListener
  ): AddMoneyRouter {
    val view = createView(parentViewGroup)
    // Only the wrapped platform AddMoneyInteractor reaches the component and router. The shared
    // one stays inside it.
    val interactor = AddMoneyInteractorBuilder.build(
      view,
      dependency,
      params,
      listener
    ).let { AddMoneyInteractor(it) }
    // All three builder inputs must be set before build(). The router comes from the component.
    val component = DaggerAddMoneyComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
    return component.addMoneyRouter()
  }

  interface AddMoneyComponent : InteractorComponent<AddMoneyInteractor>, AddMoneyRouterProvider {
    interface Builder {
      fun interactor(addMoneyInteractor: AddMoneyInteractor): Builder
      fun parentComponent(addMoneyParent: AddMoneyParent): Builder
      fun view(addMoneyView: AddMoneyView): Builder
      fun build(): AddMoneyComponent
    }
  }

  abstract class AddMoneyRouterFactory {
    companion object AddMoneyRouterCreator {
      @MethodAnnotation
      @JvmStatic
      fun router(
        component: AddMoneyComponent,
        view: AddMoneyView,
        interactor: AddMoneyInteractor
      ): AddMoneyRouter {
        return AddMoneyRouter(
          view, interactor, component
        )
      }
    }
  }

  /**
   * Besides AppComponent, the parent must expose the wallet payment config, which the interactor
   * factory reads.
   */
  interface AddMoneyParent : AppComponent {
    fun paymentConfigRepo(): WalletConfigProvider
  }

  interface AddMoneyRouterProvider {
    fun addMoneyRouter(): AddMoneyRouter
  }
}

/*
 * Builds the goods picker screen. It inflates the view, gets a shared interactor from
 * GoodsInteractorFactory, wraps it in GoodsInteractor for a Dagger component and returns the
 * component's router. build() then stores that router on the interactor, which can use it as the
 * GoodsQuantityAlertHandler. The component also acts as the TellaRen dependency, and router()
 * passes it to a new TellaRenBuilder for the quantity alert.
 */
package goods2

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.tellaren.TellaRenBuilder
import app.goods2.GoodsParams
import app.goods2.GoodsPickerListener
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.GoodsBinding
import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsInteractor
import com.zenrevan.android.customerapp.loggedin.review.goods.GoodsView
import rib.InteractorComponent
import rib.ViewBuilder

class GoodsBuilder(
  dependency: GoodsParentComponent
) : ViewBuilder<GoodsView, GoodsRouter, GoodsBuilder.GoodsParentComponent>(dependency) {
  /**
   * The view is inflated without being attached. The cast fails if the layout root is not a
   * GoodsView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): GoodsView {
    return inflater.inflate(LayoutIds.rib_goods_picker, parentViewGroup, false) as GoodsView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: GoodsParams,
    listener: GoodsPickerListener
  ): GoodsRouter {
    val view = createView(parentViewGroup)
    val interactor = GoodsInteractorFactory.build(dependency, view, params, listener)
    val component = DaggerGoodsComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .bindView(GoodsBinding.bind(view))
      .interactor(GoodsInteractor(interactor))
      .build()
    // The router is assigned only after the component has created it, so the interactor has no
    // router until build() returns; also() returns the same router.
    return component.goodsRouter().also { interactor.router = it }
  }

  interface GoodsParentComponent : AppComponent

  interface GoodsRouterProvider {
    fun goodsRouter(): GoodsRouter
  }

  /**
   * TellaRenDependency is implemented so this component can be passed straight to
   * TellaRenBuilder in router().
   */
  interface GoodsComponent : InteractorComponent<GoodsInteractor>,
    TellaRenBuilder.TellaRenDependency,
    GoodsRouterProvider {

    interface Builder {
      fun parentComponent(parentComponent: GoodsParentComponent): Builder
      fun view(view: GoodsView): Builder
      fun bindView(binding: GoodsBinding): Builder
      fun interactor(interactor: GoodsInteractor): Builder
      fun build(): GoodsComponent
    }
  }

  abstract class GoodsModule {

    companion object {
      @MethodAnnotation
      @JvmStatic
      fun viewProvider(
        view: GoodsView,
        analyticsManager: AnalyticsTracker
      ): BaseViewProvider {
        // The screen name is fixed; the view parameter does not affect the provider.
        return object : BaseViewProvider("s_goods_type_screen", analyticsManager) {}
      }

      /**
       * Each router gets its own TellaRenBuilder, built over the component that is creating this
       * router.
       */
      @MethodAnnotation
      @JvmStatic
      fun router(
        component: GoodsComponent,
        binding: GoodsBinding,
        interactor: GoodsInteractor,
        screenFactory: ElemWrapperFactory,
        viewProvider: BaseViewProvider
      ) = GoodsRouter(
        binding = binding,
        interactor = interactor,
        component = component,
        screenFactory = screenFactory,
        viewProvider = viewProvider,
        tellaRenBuilder = TellaRenBuilder(component)
      )
    }
  }
}

/*
 * Builds the promotions detail screen by inflating its view, creating its interactor and wiring a
 * Dagger component whose module produces the router. build() inflates the view and wraps the
 * interactor from PromotionsDetailInteractorBuilder. It then hands the view, its binding and that
 * interactor to the component as bound instances and asks the component for the router. Last, it
 * gives the router back to the inner presenter, which closes the loop between them.
 */
package promotions.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred

import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.promo2.PromoCallbacks
import app.promo2.PromotionsDetailParams
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.PromotionsDetailBinding
import analytics2.AnalyticsTracker
import rib.InteractorComponent
import rib.ViewBuilder

import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailInteractor
import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailView

import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

import promotions3.PromotionsBuilder

@StabilityInferred(parameters = 0)
class PromotionsDetailBuilder(dependency: PromotionsDetailDependency) :
  ViewBuilder<PromotionsDetailView, PromotionsDetailRouter, PromotionsDetailBuilder.PromotionsDetailDependency>(dependency) {

  /**
   * Inflates without attaching to the parent (attachToRoot is false), so attaching is left to the
   * caller; the cast throws ClassCastException if the layout's root is not a PromotionsDetailView.
   */
  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PromotionsDetailView {
    return inflater
      .inflate(LayoutIds.rib_promotions_detail, parentViewGroup, false) as PromotionsDetailView
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: PromotionsDetailParams,
    listener: PromoCallbacks
  ): PromotionsDetailRouter {
    val view = createView(parentViewGroup)
    // The object named presenter is the interactor returned by PromotionsDetailInteractorBuilder,
    // which is given the view as its presenter; the next line wraps it in this module's
    // PromotionsDetailInteractor.
    val presenter = PromotionsDetailInteractorBuilder.build(dependency, params, listener, view)
    val interactor = PromotionsDetailInteractor(presenter)
    val component = promotions.detail.PromotionsDetailComponent
      .builder()
      .parentComponent(dependency)
      .view(view)
      .bindView(PromotionsDetailBinding.bind(view))
      .interactor(interactor)
      .build()
    val router = component.promotionsDetailRouter()
    // Assigned only after the component exists, because the router needs the wrapping interactor,
    // which in turn needs this presenter.
    presenter.router = router
    return router
  }

  interface PromotionsDetailDependency : AppComponent

  @Module
  @StabilityInferred(parameters = 1)
  abstract class PromotionsDetailModule {

    companion object {
      @JvmStatic
      @Provides
      @MethodAnnotation
      fun router(
        component: PromotionsDetailComponent,
        binding: PromotionsDetailBinding,
        interactor: PromotionsDetailInteractor,
        screenFactory: ElemWrapperFactory,
        baseViewProvider: BaseViewProvider
      ): PromotionsDetailRouter {
        // The component itself is passed to PromotionsBuilder as that builder's dependencies,
        // which works because PromotionsDetailComponent extends PromotionsBuilder.Dependencies2.
        return PromotionsDetailRouter(
          binding,
          interactor,
          component,
          screenFactory,
          baseViewProvider,
          PromotionsBuilder(component)
        )
      }

      /**
       * Supplies an anonymous BaseViewProvider built from the fixed screen name string and the
       * analytics tracker.
       */
      @JvmStatic
      @Provides
      @MethodAnnotation
      fun viewProvider(
        view: PromotionsDetailView, analyticsManager: AnalyticsTracker
      ): BaseViewProvider = object : BaseViewProvider("s_promotions_detail_screen", analyticsManager) {}
    }
  }

  /**
   * Dagger bindings
   */
  @Component(
    dependencies = [PromotionsDetailDependency::class],
    modules = [PromotionsDetailModule::class]
  )
  interface PromotionsDetailComponent : InteractorComponent<PromotionsDetailInteractor>,
    PromotionsDetailRouterProvider, PromotionsBuilder.Dependencies2 {

    @Component.Builder
    interface ComponentBuilder {

      fun parentComponent(parentComponent: PromotionsDetailDependency): ComponentBuilder

      @BindsInstance
      fun view(view: PromotionsDetailView): ComponentBuilder

      @BindsInstance
      fun bindView(binding: PromotionsDetailBinding): ComponentBuilder

      @BindsInstance
      fun interactor(interactor: PromotionsDetailInteractor): ComponentBuilder

      fun build(): PromotionsDetailComponent
    }
  }

  /**
   * Exposes the router so build() can fetch it from the component.
   */
  interface PromotionsDetailRouterProvider {
    fun promotionsDetailRouter(): PromotionsDetailRouter
  }
}

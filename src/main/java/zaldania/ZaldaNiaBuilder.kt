/*
 * Creates the view, interactor and Dagger component for the ZaldaNia screen and returns its
 * router. build inflates the bottom-sheet layout and hands that view to the shared interactor as
 * its presenter. It wraps the result in the platform ZaldaNiaInteractor, then binds view and
 * wrapper into ZaldaNiaComponent, whose Bindings module builds the router and a view provider
 * carrying the analytics tracker. The parent dependency, an AppComponent, supplies everything else
 * the component and the interactor factory need.
 */
package zaldania

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.zaldania.ZaldaNiaParams
import app.zaldania.PrimaryActionListener
import app.annotations.MethodAnnotation
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import app.di4.AppComponent
import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaInteractor
import com.zenrevan.android.customerapp.loggedin.zaldania.ZaldaNiaView
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder

@StabilityInferred(parameters = 0)
class ZaldaNiaBuilder(
  dependency: ZaldaNiaDependency,
) : ViewBuilder<ZaldaNiaView, ZaldaNiaRouter, ZaldaNiaBuilder.ZaldaNiaDependency>(
  dependency,
) {
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): ZaldaNiaView {
    // attachToRoot is false so the caller attaches the view; the cast throws if the layout's root
    // is not an ZaldaNiaView.
    return inflater.inflate(
      LayoutIds.rib_actionable_bottom_sheet,
      parentViewGroup,
      false,
    ) as ZaldaNiaView
  }

  fun build(
    parentViewGroup: ViewGroup,
    listener: PrimaryActionListener,
    params: ZaldaNiaParams,
  ): ZaldaNiaRouter {
    // The view must exist first because it is both the presenter for the shared interactor and an
    // instance bound into the component.
    val view = createView(parentViewGroup)
    val interactor = ZaldaNiaInteractorBuilder.build(
      dependency,
      params,
      view,
      listener,
    )
    // Wraps the shared interactor in the platform interactor.
    val kmpInteractor = ZaldaNiaInteractor(interactor)
    // parentComponent, view and interactor must all be set before build, since Dagger's generated
    // builder rejects a missing required instance. The same view and wrapper instances are then
    // injected wherever the graph asks for them.
    val component = DaggerZaldaNiaComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(kmpInteractor)
      .build()
    return component.zaldaNiaRouter()
  }

  @Component(
    modules = [Bindings::class],
    dependencies = [ZaldaNiaDependency::class],
  )
  /**
   * Exposes the router through ZaldaNiaRouterProvider, and the router itself receives this
   * component as a constructor argument.
   */
  interface ZaldaNiaComponent :
    InteractorComponent<ZaldaNiaInteractor>,
    ZaldaNiaRouterProvider {
    @Component.Builder
    interface Builder {
      @BindsInstance
      fun interactor(interactor: ZaldaNiaInteractor): Builder

      fun parentComponent(parentComponent: ZaldaNiaDependency): Builder

      @BindsInstance
      fun view(view: ZaldaNiaView): Builder

      fun build(): ZaldaNiaComponent
    }
  }

  interface ZaldaNiaRouterProvider {
    fun zaldaNiaRouter(): ZaldaNiaRouter
  }

  /**
   * Everything the child graph and ZaldaNiaInteractorBuilder read from the parent comes through
   * AppComponent's provision methods.
   */
  interface ZaldaNiaDependency : AppComponent

  @Module
  internal abstract class Bindings {
    @Module
    companion object {
      /**
       * Dagger supplies the component itself along with the bound view and interactor, so the
       * router holds the same instances the component was built with.
       */
      @MethodAnnotation
      @JvmStatic
      @Provides
      fun router(
        component: ZaldaNiaComponent, view: ZaldaNiaView,
        screenFactory: ElemWrapperFactory, viewProvider: BaseViewProvider,
        interactor: ZaldaNiaInteractor,
      ): ZaldaNiaRouter {
        return ZaldaNiaRouter(view, screenFactory, viewProvider, interactor, component)
      }

      @MethodAnnotation
      @JvmStatic
      @Provides
      fun viewProvider(
        view: ZaldaNiaView,
        analyticsManager: AnalyticsTracker,
      ): BaseViewProvider {
        // A fresh anonymous BaseViewProvider is created on each injection, passing the screen name
        // string and the analytics tracker to its constructor.
        return object : BaseViewProvider(
          "s_actionable_bottom_sheet",
          analyticsManager,
        ) {}
      }
    }
  }
}

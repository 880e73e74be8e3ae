/*
 * Assembles the refer-and-earn RIB, whose router hosts a web view on its own screen stack. build()
 * inflates the view from rib_refer_and_earn, creates the shared interactor through
 * ReferAndEarnInteractorBuilder and wraps it in the platform interactor. The generated Dagger
 * component then produces the router via ReferAndEarnBindings. Last, the router is written back to
 * the shared interactor, so the interactor holds no router until build() returns.
 */
package referandearn

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.geo.region.GeoRegionSource
import app.provider.ScreenStackFactory
import app.referral2.ReferAndEarnParams
import app.referral2.WebViewBackListener
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnInteractor
import com.zenrevan.android.customerapp.loggedin.referandearn.ReferAndEarnView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import nudge6.NudgeWebConfig

class ReferAndEarnBuilder(
  dependency: ReferAndEarnDependency
) : ViewBuilder<ReferAndEarnView, ReferAndEarnRouter, ReferAndEarnBuilder.ReferAndEarnDependency>(dependency) {

  override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ReferAndEarnView? {
    return inflater.inflate(LayoutIds.rib_refer_and_earn, parentViewGroup, false) as ReferAndEarnView
  }

  /**
   * Besides what AppComponent provides, the parent must also expose a geo region source and a
   * nudge web config.
   */
  interface ReferAndEarnDependency : AppComponent {
    fun geoRegionRepo(): GeoRegionSource
    fun nudgeJsInterface(): NudgeWebConfig
  }

  /**
   * The component also implements WebViewBuilder.WebViewDependency, so router() can pass the
   * component itself to WebViewBuilder.
   */
  @Component(modules = [ReferAndEarnBindings::class], dependencies = [ReferAndEarnDependency::class])
  interface ReferAndEarnComponent :
    InteractorComponent<ReferAndEarnInteractor>,
    ReferAndEarnRouterProvider,
    WebViewBuilder.WebViewDependency {
    @Component.Builder
    interface ReferAndEarnComponentBuilder {
      fun parentComponent(parentComponent: ReferAndEarnDependency): ReferAndEarnComponentBuilder

      @BindsInstance
      fun view(view: ReferAndEarnView): ReferAndEarnComponentBuilder

      @BindsInstance
      fun interactor(interactor: ReferAndEarnInteractor): ReferAndEarnComponentBuilder

      fun build(): ReferAndEarnComponent
    }
  }

  @Module
  abstract class ReferAndEarnBindings {
    companion object {
      @Provides
      @JvmStatic
      fun router(
        component: ReferAndEarnComponent,
        view: ReferAndEarnView,
        interactor: ReferAndEarnInteractor,
        screenStackFactory: ScreenStackFactory,
        viewProvider: BaseViewProvider
      ): ReferAndEarnRouter {
        return ReferAndEarnRouter(
          view,
          interactor,
          component,
          screenStackFactory,
          viewProvider,
          WebViewBuilder(component)
        )
      }

      /**
       * Provides the BaseViewProvider used by the router's screen stack, as an anonymous subclass
       * tagged with the s_refer_and_earn_screen name and the analytics tracker.
       */
      @Provides
      @JvmStatic
      fun viewProvider(view: ReferAndEarnView, analyticsManager: AnalyticsTracker): BaseViewProvider {
        return object : BaseViewProvider("s_refer_and_earn_screen", analyticsManager) {}
      }
    }
  }

  interface ReferAndEarnRouterProvider {
    fun referAndEarnRouter(): ReferAndEarnRouter
  }

  fun build(
    parentViewGroup: ViewGroup,
    params: ReferAndEarnParams,
    listener: WebViewBackListener
  ): ReferAndEarnRouter {
    val view = createView(parentViewGroup)
    val sharedInteractor = ReferAndEarnInteractorBuilder.build(view, dependency, params, listener)
    val interactor = ReferAndEarnInteractor(sharedInteractor)
    val router = DaggerReferAndEarnComponent.builder()
      .parentComponent(dependency)
      .view(view)
      .interactor(interactor)
      .build()
      .referAndEarnRouter()
    // The router can only exist after the interactor that wraps the shared one, so this
    // back-reference is set last; the shared interactor has no router before this line.
    sharedInteractor.router = router
    return router
  }
}

/*
 * Assembles the refer-and-earn screen by hand rather than through a single DI graph. build()
 * creates a Compose-backed view, builds the shared interactor through
 * ReferAndEarnInteractorFactory and wraps it in ReferAndEarnInteractorCompose. It then feeds
 * parent, view and wrapper into the component, whose router is handed back to the interactor. The
 * module's router method gives the router a screen stack factory, a view provider with a fixed
 * screen name and a WebViewBuilder that takes the component itself as its dependency.
 */
package app.referandearn

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import rib.InteractorComponent
import rib.ViewBuilder
import app.di4.AppComponent
import app.geo.region.GeoRegionSource
import app.provider.ScreenStackFactory
import app.referral2.ReferAndEarnParams
import app.referral2.WebViewBackListener
import app.resources.BaseViewProvider
import com.zenrevan.android.customerapp.loggedin.referandearn.compose.ReferAndEarnInteractorCompose
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import nudge6.NudgeWebConfig

class ReferAndEarnBuilder(dependency: ReferAndEarnParentComponent) :
    ViewBuilder<ReferAndEarnViewCompose, ReferAndEarnRouter, ReferAndEarnBuilder.ReferAndEarnParentComponent>(
        dependency
    ) {

    /**
     * Ignores the inflater: the view is constructed in code from the parent's context, so no
     * layout resource is involved and the result is never null here.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ReferAndEarnViewCompose? {
        return ReferAndEarnViewCompose(parentViewGroup.context)
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: ReferAndEarnParams,
        listener: WebViewBackListener
    ): ReferAndEarnRouter {
        val view = createView(parentViewGroup)
        // The interactor is made before the component exists, straight from the parent component,
        // so the component only receives it already built.
        val interactor = ReferAndEarnInteractorFactory.build(view, dependency, params, listener)
        // The component works with the compose wrapper around the shared interactor
        val interactorCompose = ReferAndEarnInteractorCompose(interactor)
        val component = ReferAndEarnComponents.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactorCompose)
            .build()
        val router = component.referAndEarnRouter()
        // The router needs the interactor wrapper to exist and the interactor needs the router, so
        // the link is closed by assignment after the component is built.
        interactor.router = router
        return router
    }

    /**
     * Extending WebViewDependency lets the module pass this component straight to WebViewBuilder.
     */
    interface ReferAndEarnComponent : InteractorComponent<ReferAndEarnInteractorCompose>,
        ReferAndEarnRouterProvider, WebViewBuilder.WebViewDependency {
        interface ReferAndEarnComponentBuilder : InteractorComponent.Builder<ReferAndEarnComponent, ReferAndEarnInteractorCompose> {

            fun parentComponent(parentComponent: ReferAndEarnParentComponent): ReferAndEarnComponentBuilder

            fun interactor(interactor: ReferAndEarnInteractorCompose): ReferAndEarnComponentBuilder

            fun view(view: ReferAndEarnViewCompose): ReferAndEarnComponentBuilder
        }
    }

    interface ReferAndEarnParentComponent : AppComponent {
        fun geoRegionRepo(): GeoRegionSource
        fun nudgeJsInterface(): NudgeWebConfig
    }

    interface ReferAndEarnRouterProvider {
        fun referAndEarnRouter(): ReferAndEarnRouter
    }

    /**
     * DI Module for the ReferAndEarn.
     */
    abstract class ReferAndEarnModule {

        companion object{

            class ReferAndEarnViewProvider(screenName: String, analyticsTracker: AnalyticsTracker) : BaseViewProvider(screenName, analyticsTracker)

            @MethodAnnotation
            @JvmStatic
            fun router(
                component: ReferAndEarnComponent,
                view: ReferAndEarnViewCompose,
                interactor: ReferAndEarnInteractorCompose,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): ReferAndEarnRouter {
                return ReferAndEarnRouter(view, interactor, component,screenStackFactory, viewProvider,WebViewBuilder(component))
            }

            @MethodAnnotation
            @JvmStatic
            fun viewProvider(view: ReferAndEarnViewCompose, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return ReferAndEarnViewProvider("s_refer_and_earn_screen", analyticsManager)
            }
        }
    }
}

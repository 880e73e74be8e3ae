package app.legal

import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.geo.region.GeoRegionSource
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalInteractor
import com.zenrevan.android.customerapp.loggedin.profileFlow.legal.LegalView
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import legal.LegalParams
import app.referral2.WebViewBackListener
import nudge6.NudgeWebConfig
import rib.InteractorComponent
import rib.ViewBuilder

/**
 * Builds the Legal RIB, which shows legal pages in web views pushed onto its own screen stack.
 */
class LegalBuilder(dependency: LegalBuilder.LegalDependency)
    : ViewBuilder<LegalView, LegalRouter, LegalBuilder.LegalDependency>(dependency) {

    /**
     * Construct the Legal RIB.
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @param params parameters of the Legal RIB.
     * @param listener WebViewBackListener handed to the interactor.
     * @return a [LegalRouter] instance with it's own view and Interactor.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: LegalParams,
        listener: WebViewBackListener,
    ): LegalRouter {
        // The view is created first because the interactor factory and the component both take it.
        val view = createView(parentViewGroup)
        // pResult is created before any router exists, so it gets its router in a later step.
        val pResult = LegalInteractorBuilder.build(view, dependency, params, listener)
        // The platform LegalInteractor wraps the shared interactor, so both refer to the same
        // logic.
        val interactor = LegalInteractor(pResult)
        val component = LegalComponentFactory.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        val router = component.legalRouter()
        // The component needs the interactor and the router comes from the component, so the
        // router can only be handed back to pResult here, after the component is built.
        pResult.router = router
        return router
    }

    /**
     * Legal Component
     */
    interface LegalComponent : InteractorComponent<LegalInteractor>,
        LegalRouterProvider, WebViewBuilder.WebViewDependency {
        /**
         * Type returned by [LegalComponentFactory.builder]
         */
        interface LegalComponentMarker {
            fun interactor(interactor: LegalInteractor): LegalComponentMarker
            fun parentComponent(parentComponent: LegalDependency): LegalComponentMarker
            fun view(view: LegalView): LegalComponentMarker
            fun build(): LegalComponent
        }
    }

    /**
     * method builders for components of the Feature
     */
    abstract class LegalBindings {
        companion object {
            /**
             * dagger method for providing view provider instance
             *
             * @param view: view instance
             * @param analyticsManager: analytics tracker to register analytics when view is created
             *
             * @return ViewProvider instance
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                @Suppress("unused_parameter") view: LegalView,
                analyticsManager: AnalyticsTracker,
            ): BaseViewProvider = LegalViewProvider("s_legal_screen", analyticsManager)

            /**
             * dagger method for providing router instance
             *
             * @param component: component instance
             * @param view: view instance
             * @param interactor: interactor instance
             * @param screenStackFactory: screenStackFactory to route between multiple screens from 1 RIB
             * @param viewProvider: view provider instance
             * @return router instance
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                component: LegalComponent,
                view: LegalView,
                interactor: LegalInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider,
            ): LegalRouter = LegalRouter(
                view,
                interactor,
                component,
                screenStackFactory = screenStackFactory,
                viewProvider = viewProvider,
                webViewBuilder = WebViewBuilder(component),
            )

            /**
             * The view name passed in ("s_legal_screen") is what analytics records for this
             * screen.
             */
            class LegalViewProvider(
                viewName: String,
                analyticsManager: AnalyticsTracker,
            ) : BaseViewProvider(viewName, analyticsManager)
        }
    }

    /**
     * Legal Dependency
     */
    interface LegalDependency : AppComponent {
        /**
         * access to appConfigRepo
         */
        fun appConfigRepo(): AppConfigRepository

        /**
         * access to nudgeJsInterface
         */
        fun nudgeJsInterface(): NudgeWebConfig

        /**
         * access to GeoRegionRepo
         */
        fun geoRegionRepo(): GeoRegionSource
    }

    /**
     * Lets the component expose the router it builds, which build() reads as
     * component.legalRouter().
     */
    interface LegalRouterProvider {
        fun legalRouter(): LegalRouter
    }

    /**
     * attachToRoot is false: the parent only supplies layout params. The cast throws if the
     * rib_legal layout root is not a LegalView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): LegalView =
        inflater.inflate(LayoutIds.rib_legal, parentViewGroup, false) as LegalView
}

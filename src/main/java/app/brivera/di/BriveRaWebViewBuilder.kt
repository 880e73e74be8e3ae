/*
 * Assembles the web view screen. build inflates the view, gives it the chrome client factory from
 * the parent dependency, then passes the parent, view, params and listener into the generated
 * component and returns that component's router. The module's static providers supply the rest of
 * the graph. The interactor typed as BriveRaWebViewInteractorMP is built by the ui6 builder from
 * values read off the parent plus injected use cases. The analytics2 tracker is wrapped in an
 * adapter, and the router gets a view provider tagged with a fixed screen name. Dependency lists
 * what the parent component must expose on top of AppComponent.
 */
package app.brivera.di

import analytics.AnalyticsTracker
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker as AnalyticsTracker2
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.localization2.LocaleStringProvider
import nudge6.NudgeWebConfig
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui6.BriveRaWebViewAnalytics
import app.ui6.BriveRaWebViewBuilder as UiBriveRaWebViewBuilder
import app.ui6.BriveRaWebViewParams
import app.ui6.DismissListener
import app.webchrome.PorterWebChromeClientV2Factory
import app.webview.bridge.DownloadEWayBillUseCase
import app.webview.bridge.ShareEWayBill
import com.zenrevan.android.customerapp.root.webview.brivera.BriveRaWebViewInteractor
import com.zenrevan.android.customerapp.root.webview.brivera.view.BriveRaWebViewView
import rib.InteractorComponent
import rib.ViewBuilder
import `in`.porter.customerapp.shared.root.webview.brivera.BriveRaWebViewInteractor as BriveRaWebViewInteractorMP

class BriveRaWebViewBuilder(
    dependency: Dependency,
) :
    ViewBuilder<BriveRaWebViewView, BriveRaWebViewRouter, BriveRaWebViewBuilder.Dependency>(
        dependency
    ) {

    interface Builder {
        /**
         * Component extends this interface, so build reaches the router through this accessor once
         * the component exists.
         */
        fun BriveRaWebViewRouter(): BriveRaWebViewRouter
    }

    abstract class BriveRaWebViewModule {

        companion object {
            @JvmStatic
            @MethodAnnotation
            fun providesInteractorMP(
                parentComponent: Dependency,
                view: BriveRaWebViewView,
                params: BriveRaWebViewParams,
                listener: DismissListener,
                downloadEWayBill: DownloadEWayBillUseCase,
                briveRaWebViewAnalytics: BriveRaWebViewAnalytics,
                shareEWayBill: ShareEWayBill
            ): BriveRaWebViewInteractorMP {
                // Four arguments come from the parent component: the exception handler, language
                // repo, UI utility and nudge interface. The rest are injected into this method.
                // Each is passed by position, so the order must follow the ui6 build signature.
                return UiBriveRaWebViewBuilder().build(
                    parentComponent.interactorCoroutineExceptionHandler(),
                    view,
                    params,
                    listener,
                    parentComponent.appLanguageRepo(),
                    parentComponent.uiUtilityMP(),
                    downloadEWayBill,
                    briveRaWebViewAnalytics,
                    shareEWayBill,
                    parentComponent.nudgeJsInterface(),
                )
            }

            @JvmStatic
            @MethodAnnotation
            fun provideAnalyticsManager(
                analyticsManager: AnalyticsTracker2,
            ): AnalyticsTracker {
                // The adapter lets code that asks for the analytics AnalyticsTracker type share
                // the same underlying analytics2 tracker.
                return AnalyticsAdapter(analyticsManager)
            }

            @JvmStatic
            @MethodAnnotation
            fun router(
                component: Component,
                view: BriveRaWebViewView,
                interactor: BriveRaWebViewInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
            ): BriveRaWebViewRouter {
                // The router only uses screenFactory and viewProvider to create its screen when it
                // is constructed.
                return BriveRaWebViewRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenFactory = screenFactory,
                    viewProvider = viewProvider,
                )
            }

            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: BriveRaWebViewView,
                analyticsManager: AnalyticsTracker2,
            ): BaseViewProvider {
                // The empty anonymous subclass ties the fixed screen name to the injected tracker.
                return object : BaseViewProvider(
                    "s_customer_utility_web_activity_screen",
                    analyticsManager
                ) {}
            }
        }
    }

    /**
     * build reads porterWebChromeClientV2Factory and providesInteractorMP reads nudgeJsInterface,
     * so a parent lacking either cannot build this screen.
     */
    interface Dependency : AppComponent {
        fun porterWebChromeClientV2Factory(): PorterWebChromeClientV2Factory
        fun stringProviderKMP(): LocaleStringProvider
        fun nudgeJsInterface(): NudgeWebConfig
    }

    interface Component : InteractorComponent<BriveRaWebViewInteractor>, Builder {
        interface ComponentBuilder
    }

    /**
     * attachToRoot is false, so the caller attaches the view. The cast throws if the layout's root
     * view is not a BriveRaWebViewView.
     */
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): BriveRaWebViewView {
        val view = inflater.inflate(
            LayoutIds.rib_customer_utility_web_view, parentViewGroup, false
        )
        return view as BriveRaWebViewView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: BriveRaWebViewParams,
        listener: DismissListener,
    ): BriveRaWebViewRouter {
        val view = createView(parentViewGroup)
        // The factory is set on the view before the component is built, so it is already in place
        // when the interactor and router receive the view.
        view.setPorterWebChromeClientV2Factory(dependency.porterWebChromeClientV2Factory())
        // The setters live on the generated builder, so every step is narrowed to it.
        val component = (((((BriveRaWebViewComponent.builder() as
            BriveRaWebViewComponent.Builder)
            .parentComponent(dependency) as BriveRaWebViewComponent.Builder)
            .view(view) as BriveRaWebViewComponent.Builder)
            .params(params) as BriveRaWebViewComponent.Builder)
            .listener(listener) as BriveRaWebViewComponent.Builder)
            .build()
        // Each call to build creates a fresh component, so every router it returns has its own
        // graph.
        return component.BriveRaWebViewRouter()
    }
}

package app.fentefen

import address.mapping.toMP
import analytics2.AnalyticsAdapter
import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.customer4.AppConfig as AppConfig2
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewModule as TelvelioWebViewFactory
import app.pelvenex.TelvelioWebViewParams
import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebView
import com.zenrevan.android.customerapp.loggedin.senseforthwebview.TelvelioWebViewInteractor
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides

class TelvelioWebViewBuilder (
    dependency: ParentComponent,
) : ViewBuilder<TelvelioWebView, TelvelioWebViewRouter, TelvelioWebViewBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): TelvelioWebView {
        // attachToRoot is false: the parent only supplies layout params, and the router attaches
        // the view later. The cast throws if the layout root is not a TelvelioWebView.
        return inflater.inflate(LayoutIds.rib_telvelio_web_view, parentViewGroup, false) as TelvelioWebView
    }

    fun build(
        parentViewGroup: ViewGroup,
        webViewParams: TelvelioWebViewParams,
        listener: BackDismissListener
    ): TelvelioWebViewRouter {
        val view = createView(parentViewGroup)
        // The interactor is built by hand around the shared one from TelvelioWebViewFactory and
        // bound as an instance, so Dagger never constructs it. customerAuth is passed as null when
        // the wrapper holds none.
        return app.fentefen.TelvelioWebViewComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(
                TelvelioWebViewInteractor(
                    telvelioWebViewInteractorMP = TelvelioWebViewFactory().build(
                        exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
                        presenter = view,
                        params = webViewParams,
                        listener = listener,
                        analyticsManager = AnalyticsAdapter(dependency.analyticsManager()),
                        appLanguageRepo = dependency.appLanguageRepo(),
                        auth = dependency.customerWrapper().customerAuth?.toMP(),
                        buildConfig = AppConfig2.buildConfig
                    )
                )
            )
            .build()
            .webviewRouter()
    }

    /**
     * The component exposes the router through RouterProvider. It reads app-level objects from
     * ParentComponent and the rest from TelvelioWebViewModule.
     */
    @Component(modules = [TelvelioWebViewModule::class], dependencies = [ParentComponent::class])
    interface TelvelioWebViewComponent : InteractorComponent<TelvelioWebViewInteractor>, RouterProvider {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun view(view: TelvelioWebView): Builder
            fun parentComponent(dependency: ParentComponent): Builder
            @BindsInstance
            fun interactor(interactor: TelvelioWebViewInteractor): Builder
            fun build(): TelvelioWebViewComponent
        }
    }

    @Module
    internal abstract class TelvelioWebViewModule {
        companion object {
            /**
             * The string becomes the view name reported to the analytics tracker, so changing it
             * changes the reported screen name.
             */
            @JvmStatic
            @Provides
            fun viewProvider(view: TelvelioWebView, analyticsManager: AnalyticsTracker): BaseViewProvider =
                TelvelioViewProvider("s_telvelio_web_view_screen", analyticsManager)

            /**
             * This method is unscoped, so each request for TelvelioWebViewRouter builds a new
             * router. build() asks for one only once.
             */
            @JvmStatic
            @Provides
            fun router(
                component: TelvelioWebViewComponent,
                view: TelvelioWebView,
                interactor: TelvelioWebViewInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): TelvelioWebViewRouter {
                return TelvelioWebViewRouter(view, interactor, component,screenFactory,viewProvider)
            }
        }
        private class TelvelioViewProvider(name: String, analyticsTracker: AnalyticsTracker) : BaseViewProvider(
            name,
            analyticsTracker
        )
    }

    /**
     * Extends AppComponent so the getters called in build(), such as appLanguageRepo and
     * customerWrapper, come from the app graph.
     */
    interface ParentComponent : AppComponent

    interface RouterProvider {
        fun webviewRouter(): TelvelioWebViewRouter
    }
}

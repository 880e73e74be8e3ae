/*
 * Wires up the web view screen with Dagger and returns its router. build inflates the view and
 * creates the platform interactor. It then builds the component from the view, that interactor and
 * the parent dependency. Finally it takes the component's common attributes, builds the shared
 * interactor with them and attaches it to the platform one. The module supplies the presenter,
 * view provider, router and common attributes, and the common attributes take their coroutine
 * context from the bound interactor.
 */
package app.webview.di

import rib.InteractorComponent
import rib.Presenter
import rib.ViewBuilder
import analytics2.AnalyticsTracker as AnalyticsManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common4.CommonAttributes
import app.country3.CountryRepo
import app.customer4.AppConfig as AppConfig2
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.state.MutableCityRepo
import app.webview.bridge.PublishWebViewEvent
import app.webview.security.PorterWebViewParams
import app.webview.security.WebViewListener
import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewInteractor
import com.zenrevan.android.customerapp.loggedin.porterWebView.PorterWebViewView
import dagger.Provides
import device.info.InfoProvider
import device.info.InfoProviderFactory
import device.info.StringProvider
import ids.MutableSessionIds
import ids.SessionIds
import nudge6.NudgeWebConfig
import android.version.AndroidSdkVersionProvider

class PorterWebViewBuilder(dependency: PorterWebViewBuilder.PorterWebViewDependency) : ViewBuilder<PorterWebViewView, PorterWebViewRouter, PorterWebViewBuilder.PorterWebViewDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): PorterWebViewView {
        // With attachToRoot false, the parent only supplies layout params and the inflated root is
        // returned, so the cast works only if the layout's root element is a PorterWebViewView.
        return inflater.inflate(LayoutIds.rib_porter_web_view, parentViewGroup, false) as PorterWebViewView
    }

    /**
     * Each call creates a new view, interactor and component, and params and listener reach only
     * the shared interactor.
     */
    fun build(parentViewGroup: ViewGroup, params: PorterWebViewParams, listener: WebViewListener): PorterWebViewRouter {
        val view = createView(parentViewGroup)
        // This is created before the component because the component binds this instance and the
        // common attributes read its coroutine context.
        val interactor = PorterWebViewInteractor(coroutineExceptionHandler = dependency.coroutineExceptionHandler())
        val component = DaggerPorterWebViewComponent
            .builder()
            .view(view)
            .interactor(interactor)
            .parentComponent(dependency)
            .build()
        // The shared interactor needs the component's common attributes, so it is attached after the component is built
        interactor.interactorMP = PorterWebViewInteractorBuilder.build(dependency, view, params, listener, component.commonAttributes)
        // Resolved through the module's router provider, which receives the same view, interactor
        // and component built above.
        return component.porterWebViewRouter()
    }

    @dagger.Module
    abstract class PorterWebViewModule {
        @dagger.Module
        companion object PorterWebViewModuleImpl {
            @Provides
            @JvmStatic
            fun presenter(): Presenter {
                return Presenter()
            }

            @Provides
            @JvmStatic
            fun viewProvider(view: PorterWebViewView, analyticsManager: AnalyticsManager): BaseViewProvider {
                // Builds the view provider from a fixed screen name and the analytics manager.
                return PorterWebViewScreenProvider("s_porter_web_view_screen", analyticsManager)
            }

            @Provides
            @JvmStatic
            fun router(
                view: PorterWebViewView,
                interactor: PorterWebViewInteractor,
                component: PorterWebViewComponent,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider
            ): PorterWebViewRouter {
                return PorterWebViewRouter(view, interactor, component, screenFactory, viewProvider)
            }

            @Provides
            @JvmStatic
            fun provideIdsRepo(mutableIdsRepo: MutableSessionIds): SessionIds = mutableIdsRepo

            @Provides
            @JvmStatic
            fun providesGetCommonAttributes(idsRepo: SessionIds, getDeviceId: StringProvider, countryRepo: CountryRepo, cityRepo: MutableCityRepo, interactor: PorterWebViewInteractor): CommonAttributes {
                // The build config is static and the SDK version provider is created fresh, while
                // coroutineContext comes from the bound platform interactor.
                return CommonAttributes(
                    idsRepo = idsRepo,
                    buildConfig = AppConfig2.buildConfig,
                    getDeviceId = getDeviceId,
                    sdkVersionProvider = AndroidSdkVersionProvider(),
                    countryRepo = countryRepo,
                    cityRepo = cityRepo,
                    coroutineContext = interactor.coroutineContext

                )
            }

            @Provides
            @JvmStatic
            fun getDeviceId(context: Context): InfoProvider {
                // Creates a new InfoProvider from the context on each request.
                return InfoProviderFactory().build(context)
            }
        }
    }

    /**
     * Besides AppComponent, the parent graph must provide the city repo, the nudge config and the
     * web view event publisher; the interactor builder reads the last two directly.
     */
    interface PorterWebViewDependency : AppComponent {
        fun mutableCityRepo(): MutableCityRepo
        fun nudgeJsInterface(): NudgeWebConfig
        fun publishWebViewEvent(): PublishWebViewEvent
    }

    @dagger.Component(
        modules = [
            PorterWebViewModule::class
        ],
        dependencies = [PorterWebViewDependency::class]
    )
    /**
     * Binding the view and interactor through the builder lets the module's providers inject them,
     * and the component injects itself into the router provider.
     */
    interface PorterWebViewComponent : InteractorComponent<PorterWebViewInteractor>, PorterWebViewParentComponent {
        @dagger.Component.Builder
        interface PorterWebViewComponentBuilder {
            fun interactor(interactor: PorterWebViewInteractor): PorterWebViewComponentBuilder
            fun view(view: PorterWebViewView): PorterWebViewComponentBuilder
            fun parentComponent(parentComponent: PorterWebViewDependency): PorterWebViewComponentBuilder
            fun build(): PorterWebViewComponent
        }
    }

    /**
     * Exposes the two things build needs once the component exists: the common attributes and the
     * router.
     */
    interface PorterWebViewParentComponent {
        val commonAttributes: CommonAttributes
        fun porterWebViewRouter(): PorterWebViewRouter
    }
}

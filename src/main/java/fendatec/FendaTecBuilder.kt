/*
 * Builds the help-and-support orders screen. It inflates the view, then assembles a generated
 * dependency component from the parent component, the view, the params and the back-tap listener,
 * and returns the router. The module's providers create three things: the interactor, through
 * FendaTecFactory with services taken from the parent component; the router, with a child web view
 * builder that uses this same component as its dependency; and a screen-named view provider for
 * the router's screen stack. Callers go through build, which needs a parent ViewGroup for
 * inflation.
 */
package fendatec

import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import dagger.Provides
import app.orders.OrdersListView
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import app.telvelio.BackTapListener
import app.telvelio.FendaTecFactory
import app.telvelio.FendaTecParams
import app.fentefen.TelvelioWebViewBuilder
import analytics2.AnalyticsTracker
import app.util3.HttpClientProvider
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecView
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.fendatec.FendaTecInteractor
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderUnificationApiServiceImpl

class FendaTecBuilder(
    dependency: ParentComponent
) : ViewBuilder<FendaTecView, FendaTecRouter, FendaTecBuilder.ParentComponent>(
    dependency
) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FendaTecView {
        // attachToRoot is false: the parent supplies layout params only, and the caller attaches
        // the view. The layout's root must be a FendaTecView or this cast throws.
        return inflater.inflate(LayoutIds.rib_help_support_orders, parentViewGroup, false) as FendaTecView
    }

    /**
     * Creates the view through createView, which calls inflateView, then hands all four inputs to
     * the generated component builder.
     */
    fun build(parentViewGroup: ViewGroup, params: FendaTecParams, listener: BackTapListener): FendaTecRouter {
        val view = createView(parentViewGroup)
        val component = DaggerFendaTecComponent.builder()
            .parentComponent(dependency = dependency)
            .view(view = view)
            .params(params = params)
            .listener(listener = listener)
            .build()
        // Assigns the router to the interactor before returning it, because the factory builds the
        // interactor without a router.
        component.interactorMP().router = component.router()
        return component.router()
    }

    /**
     * These are the two accessors that build() reads from the generated component.
     */
    interface Component {
        fun interactorMP(): FendaTecInteractor
        fun router(): FendaTecRouter
    }

    /**
     * What the parent must provide: everything in AppComponent plus the app config repository,
     * which the interactor provider reads.
     */
    interface ParentComponent : AppComponent {
        fun appConfigRepo(): AppConfigRepository
    }

    /**
     * It extends TelvelioWebViewBuilder.ParentComponent so this same component can be passed as
     * the dependency of the child web view builder in router().
     */
    interface RouterComponent : Component,
        InteractorComponent<com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecInteractor>,
        TelvelioWebViewBuilder.ParentComponent {

        // Implemented by the generated component builder.
        interface Builder {
            fun parentComponent(dependency: ParentComponent): Builder
            fun view(view: FendaTecView): Builder
            fun params(params: FendaTecParams): Builder
            fun listener(listener: BackTapListener): Builder
            fun build(): RouterComponent
        }
    }

    /**
     * All providers live in the companion object as static methods, so the abstract class itself
     * is never instantiated to supply them.
     */
    abstract class FendaTecModule {

        companion object {
            /**
             * Wires the interactor from parent-component services. The language repository goes in
             * twice, once as its values flow for the locale and once whole. Each call creates a
             * new OrderUnificationApiServiceImpl backed by the injected HttpClientProvider.
             */
            @Provides
            @JvmStatic
            fun provideFendaTecInteractorMP(
                parentComponent: ParentComponent,
                presenter: OrdersListView,
                params: FendaTecParams,
                listener: BackTapListener,
                httpClientProvider: HttpClientProvider
            ): FendaTecInteractor {
                return FendaTecFactory().build(
                    exceptionHandler = parentComponent.interactorCoroutineExceptionHandler(),
                    localeFlow = parentComponent.appLanguageRepo().values,
                    params = params,
                    listener = listener,
                    presenter = presenter,
                    orderUnificationApiService = OrderUnificationApiServiceImpl(
                        httpClientProvider = httpClientProvider
                    ),
                    languageRepository = parentComponent.appLanguageRepo(),
                    appConfigRepository = parentComponent.appConfigRepo(),
                    eventRecorder = parentComponent.eventRecorder(),
                    appStringsRepo = parentComponent.appStringsRepo()
                )
            }

            /**
             * Each call creates a new TelvelioWebViewBuilder, and the router uses it to build web
             * view child screens when it is asked to attach one.
             */
            @Provides
            @JvmStatic
            fun router(
                component: RouterComponent,
                view: FendaTecView,
                interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.fendatec.FendaTecInteractor,
                screenStackFactory: ScreenStackFactory,
                viewProvider: BaseViewProvider
            ): FendaTecRouter {
                return FendaTecRouter(
                    view = view,
                    interactor = interactor,
                    component = component,
                    screenStackFactory = screenStackFactory,
                    viewProvider = viewProvider,
                    telvelioWebViewBuilder = TelvelioWebViewBuilder(dependency = component)
                )
            }

            /**
             * The screen name is a fixed string, passed with the analytics tracker to
             * BaseViewProvider.
             */
            @Provides
            @JvmStatic
            fun viewProvider(view: FendaTecView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return SupportOrdersScreenViewProvider(
                    screenName = "s_help_support_orders_screen",
                    analyticsManager = analyticsManager
                )
            }
        }

        /**
         * It only forwards the screen name and tracker to BaseViewProvider's constructor.
         */
        class SupportOrdersScreenViewProvider(screenName: String, analyticsManager: AnalyticsTracker) :
            BaseViewProvider(screenName, analyticsManager)
    }
}

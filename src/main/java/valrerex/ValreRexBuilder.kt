/*
 * Assembles the help-and-support FAQ screen. build inflates the view and hands it, with the
 * caller's params and back listener, to a Dagger component. The module builds the shared
 * ValreRexInteractor through ValreRexFactory, plus a router that carries builders for two child
 * screens, each given this component as parent. Because the router and the shared interactor are
 * @ActivityScope, build can fetch both from the component and link them, setting the interactor's
 * router before returning. Two different ValreRexInteractor types are involved: the router takes
 * the one from the Android package, while interactorMP returns the shared one.
 */
package valrerex

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.ActivityScope
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.fentefen.TelvelioWebViewBuilder
import app.util3.HttpClientProvider
import app.helpsupport2.SupportTapHandler
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import fendatec.FendaTecBuilder
import helpsupport.FaqBackListener
import helpsupport.ValreRexFactory
import helpsupport.ValreRexParams
import com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexView
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.ValreRexInteractor
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.OrderUnificationApiServiceImpl

class ValreRexBuilder(dependency: ValreRexDependencies) : ViewBuilder<ValreRexView, ValreRexRouter, ValreRexBuilder.ValreRexDependencies>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ValreRexView {
        // attachToRoot is false, so the view comes back unattached. The layout root must be a
        // ValreRexView, or the cast throws.
        return inflater.inflate(LayoutIds.rib_help_support_faq, parentViewGroup, false) as ValreRexView
    }

    /**
     * Adds appConfigRepo to what AppComponent offers; provideValreRexInteractorMP reads it along
     * with the exception handler, language and strings repos and event recorder.
     */
    interface ValreRexDependencies : AppComponent {
        fun appConfigRepo(): AppConfigRepository
    }

    fun build(parentViewGroup: ViewGroup, params: ValreRexParams, listener: FaqBackListener): ValreRexRouter {
        val view = createView(parentViewGroup)
        // params and listener are bound as instances so provideValreRexInteractorMP can
        // inject them.
        val component = valrerex.ValreRexComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .listener(listener)
                .build()
        // The shared interactor navigates through this router
        component.interactorMP().router = component.router()
        // Returns the same scoped router that was just given to the interactor.
        return component.router()
    }


    @ActivityScope
    @Component(modules = [ValreRexModule::class], dependencies = [ValreRexDependencies::class])
    interface ValreRexComponent : InteractorComponent<com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexInteractor>, RouterComponent, FendaTecBuilder.ParentComponent, TelvelioWebViewBuilder.ParentComponent {
        @Component.Builder
        interface Builder {
            @BindsInstance
            fun params(params: ValreRexParams): Builder

            @BindsInstance
            fun listener(listener: FaqBackListener): Builder
            fun parentComponent(component: ValreRexDependencies): Builder

            @BindsInstance
            fun view(view: ValreRexView): Builder
            fun build(): ValreRexComponent
        }
    }

    @Module
    abstract class ValreRexModule {
        @Module
        companion object {
            @ActivityScope
            @JvmStatic
            @Provides
            fun router(component: ValreRexComponent,
                       view: ValreRexView,
                       interactor: com.zenrevan.android.customerapp.loggedin.profileFlow.helpandsupport.valrerex.ValreRexInteractor,
                       screenStackFactory: ScreenStackFactory,
                       viewProvider: BaseViewProvider):
                    ValreRexRouter {
                // Fresh child builders are made here with this component as their parent, so the
                // child screens draw on the same dependencies as this screen.
                return ValreRexRouter(view, interactor, component, screenStackFactory, viewProvider, TelvelioWebViewBuilder(component), FendaTecBuilder(component))
            }

            @ActivityScope
            @JvmStatic
            @Provides
            fun provideValreRexInteractorMP(parentComponent: ValreRexDependencies,
                                                  presenter: SupportTapHandler, params: ValreRexParams, listener: FaqBackListener, httpClientProvider: HttpClientProvider): ValreRexInteractor {
                // The language repo is passed twice: its values go in as the second argument and
                // the repo itself as the seventh. A new OrderUnificationApiServiceImpl is made for
                // each interactor from the injected HttpClientProvider.
                return ValreRexFactory().build(
                        parentComponent.interactorCoroutineExceptionHandler(),
                        parentComponent.appLanguageRepo().values,
                        params,
                        listener,
                        presenter,
                        parentComponent.eventRecorder(),
                        parentComponent.appLanguageRepo(),
                        OrderUnificationApiServiceImpl(httpClientProvider),
                        parentComponent.appConfigRepo(),
                        parentComponent.appStringsRepo())
            }

            @ActivityScope
            @JvmStatic
            @Provides
            fun viewProvider(view: ValreRexView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // An anonymous subclass fixes the screen label and tracker for this screen, and
                // because it is scoped, the router receives this same provider.
                return object : BaseViewProvider("s_help_support_faq_screen", analyticsManager) {}
            }

        }
    }

    interface RouterComponent {
        fun router(): ValreRexRouter
        /**
         * Exposes the shared interactor, which is distinct from the Android one behind
         * InteractorComponent, so that build can set its router.
         */
        fun interactorMP(): ValreRexInteractor
    }
}

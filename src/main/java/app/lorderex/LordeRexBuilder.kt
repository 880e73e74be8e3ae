/*
 * Builds the router for the retry alert screen. The view is inflated first, a shared interactor is
 * created from it by LordeRexInteractorFactory, and that interactor is wrapped in the
 * Android-layer LordeRexInteractor. The view, its binding and the wrapper then go into a Dagger
 * component, and the router comes out of that component. The router is assigned back to the shared
 * interactor only after the component exists, so the shared interactor has no router until build
 * returns. The component also serves as the dependency for a nested RetryBuilder, which lets the
 * router attach a retry child.
 */
package app.lorderex

import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.di4.AppComponent
import rib.ViewBuilder
import app.provider.ModalElemFactory
import analytics2.AnalyticsTracker
import app.ui.binding2.LordeRexBinding
import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexInteractor
import com.zenrevan.android.customerapp.loggedin.lorderex.LordeRexView
import retry2.RetryBuilder
import alert.LordeRexParams
import alert.listener.RetryAlertListener
import rib.InteractorComponent
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import javax.inject.Scope

class LordeRexBuilder(dependency: LordeRexDependency) :
    ViewBuilder<LordeRexView, LordeRexRouter, LordeRexBuilder.LordeRexDependency>(dependency) {

    /**
     * attachToRoot is false, so the parent attaches the view later. The cast fails unless the root
     * of retry_alert_view is a LordeRexView.
     */
    override fun inflateView(inflater: LayoutInflater, group: ViewGroup?): LordeRexView =
        (inflater.inflate(LayoutIds.retry_alert_view, group, false)) as LordeRexView

    interface LordeRexDependency : AppComponent

    /**
     * Dagger scope: the provider marked with it yields one router per built LordeRexComponent.
     */
    @Scope
    @Retention(AnnotationRetention.SOURCE)
    private annotation class LordeRexBuilderAnnotation

    @dagger.Module
    abstract class LordeRexModule {
        companion object {
            /**
             * The component is passed to RetryBuilder as its parent. This works because
             * LordeRexComponent also implements RetryBuilder.RetryDependency.
             */
            @LordeRexBuilderAnnotation
            @Provides
            @JvmStatic
            fun router(
                component: LordeRexComponent,
                binding: LordeRexBinding,
                interactor: LordeRexInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ):
                LordeRexRouter =
                LordeRexRouter(binding, interactor, component,
                    modalFactory, viewProvider, RetryBuilder(component))

            @Provides
            @JvmStatic
            fun viewProvider(
                view: LordeRexView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                // Each router gets a view provider with this fixed screen name, whichever view is
                // passed in.
                return AddMoneyViewProvider("s_retry_alert_screen", analyticsManager)
            }
        }
    }

    @LordeRexBuilderAnnotation
    @dagger.Component(
        modules = [LordeRexModule::class],
        dependencies = [LordeRexDependency::class]
    )
    /**
     * Also extends LordeRexDependency and RetryBuilder.RetryDependency so this component can
     * serve as the parent graph for the child retry builder.
     */
    interface LordeRexComponent : InteractorComponent<LordeRexInteractor>,
        LordeRexSubcomponent, LordeRexDependency, RetryBuilder.RetryDependency {

        @Component.Builder
        interface Builder {
            fun parentComponent(dependency: LordeRexDependency): Builder

            @BindsInstance
            fun view(view: LordeRexView): Builder

            @BindsInstance
            fun bindView(binding: LordeRexBinding): Builder

            @BindsInstance
            fun interactor(interactor: LordeRexInteractor): Builder

            fun build(): LordeRexComponent
        }
    }

    /**
     * Subcomponent for retry Alert RIB
     */
    interface LordeRexSubcomponent {
        /**
         * Router.
         */
        fun lordeRexRouter(): LordeRexRouter
    }

    /**
     * Each call creates a new view, a new pair of interactors, a new component and a new router.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: LordeRexParams,
        listener: RetryAlertListener
    ): LordeRexRouter {
        // Created once here, because both the interactor factory and LordeRexBinding.bind must use
        // this same instance.
        val view = createView(parentViewGroup)
        val interactor = LordeRexInteractorFactory
            .build(
                view, dependency,
                params,
                listener
            )
        // The wrapper takes the shared interactor together with the activity supplied by the
        // dependency.
        val interactorCA = LordeRexInteractor(interactor, dependency.activity())

        //return retry alert lordeRexRouter with RetryDependency
        val router = DaggerLordeRexComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(LordeRexBinding.bind(view))
            .interactor(interactorCA)
            .build()
            .lordeRexRouter()
        // This has to follow the component build, because the router is built from interactorCA,
        // which already holds this shared interactor. The assignment closes that loop.
        interactor.router = router

        return router
    }
}

package app.dordaren

import rib.InteractorComponent
import rib.ViewBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import app.di4.AppComponent
import app.seltatia.OtherItemsListener
import app.seltatia.SeltaTiaParams
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.SeltaTiaViewBinding
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.view.SeltaTiaView

/**
 * Builder class for SeltaTia
 */
class SeltaTiaBuilder(dependency: ParentComponent) : ViewBuilder<SeltaTiaView, SeltaTiaRouter, SeltaTiaBuilder.ParentComponent>(dependency) {
    /**
     * Each call creates a new view and a new Dagger component, so routers built from one builder
     * share no state apart from the parent component.
     */
    fun build(parentViewGroup: ViewGroup, params: SeltaTiaParams, listener: OtherItemsListener): SeltaTiaRouter {
        val view = createView(parentViewGroup)
        val parentComponent = dependency
        // The binding is made from the same view instance given to the component, so the router's
        // binding root and the view bound into the graph are one object.
        val binding = SeltaTiaViewBinding.bind(view)
        val component = DaggerSeltaTiaComponent
            .builder()
            .parentComponent(parentComponent)
            .view(view)
            .bindView(binding)
            .params(params)
            .listener(listener)
            .build()
        return component.router()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup?): SeltaTiaView {
        // The view is inflated without being attached; the parent only supplies layout params. The
        // layout root must be a SeltaTiaView, or this cast throws.
        return inflater.inflate(LayoutIds.rib_pnm_item_details, parentViewGroup, false) as SeltaTiaView
    }

    /**
     * Exposes the router built by the component.
     */
    interface Subcomponent {
        fun router(): SeltaTiaRouter
    }

    interface ParentComponent : AppComponent

    @Module
    abstract class SeltaTiaModule {

        companion object {
            @Provides
            @JvmStatic

            fun viewProvider(view: SeltaTiaView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // This screen name is passed to the analytics tracker together with the view
                // provider.
                return SeltaTiaViewProvider("s_pnm_item_details_screen", analyticsManager)
            }

            //interactor provider

            @Provides
            @JvmStatic
            fun providesInteractorMP(
                parentComponent: ParentComponent,
                view: SeltaTiaView,
                params: SeltaTiaParams,
                listener: OtherItemsListener
            ):`in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.seltatia.SeltaTiaInteractor {
                // The interactor comes from the shared builder, using the parent's coroutine
                // exception handler and app language repository.
                val builder2 = app.seltatia.SeltaTiaBuilder()
                return builder2.build(parentComponent.interactorCoroutineExceptionHandler(), view, params, listener, parentComponent.appLanguageRepo())
            }

            @Provides
            @JvmStatic
            fun router(
                component: SeltaTiaComponent,
                binding: SeltaTiaViewBinding,
                interactor: SeltaTiaInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): SeltaTiaRouter {
                // A component can provide itself, so the router receives the same component
                // instance that built it.
                return SeltaTiaRouter(binding, interactor, component, modalFactory, viewProvider)
            }

        }
    }

    /**
     * Dagger component for SeltaTia
     */
    @Component(
        modules = [SeltaTiaModule::class],
        dependencies = [ParentComponent::class],
    )
    interface SeltaTiaComponent : InteractorComponent<SeltaTiaInteractor>, Subcomponent {
        @Component.Builder
        interface Builder {
            fun view(@BindsInstance view: SeltaTiaView): Builder
            fun bindView(@BindsInstance binding: SeltaTiaViewBinding): Builder

            //inputs
            fun parentComponent(component: ParentComponent): Builder
            fun params(@BindsInstance params: SeltaTiaParams): Builder
            fun listener(@BindsInstance listener: OtherItemsListener): Builder
            fun build(): SeltaTiaComponent
        }
    }

    private class SeltaTiaViewProvider(viewName: String, analyticsManager: AnalyticsTracker) : BaseViewProvider(viewName, analyticsManager)
}

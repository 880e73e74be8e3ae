/*
 * Assembles the EvdeMexTrip screen. build inflates the view, gets a shared-module interactor from
 * EvdeMexTripInteractorFactory and wraps it, then feeds the view, a binding made from it, the
 * interactor and the parent dependency into a Dagger component and returns that component's
 * router. The nested factory supplies the BaseViewProvider and builds EvdeMexTripRouter from the
 * binding, not from the view.
 */
package app.reschedule.di

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.Provides
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.EvdeMexTripBinding
import analytics2.AnalyticsTracker
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripInteractor
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripView
import rib.InteractorComponent
import rib.ViewBuilder
import reschedule.EvdeMexTripDependency as Dependency

class EvdeMexTripBuilder(dependency: EvdeMexTripDependency) :
    ViewBuilder<EvdeMexTripView, EvdeMexTripRouter, EvdeMexTripBuilder.EvdeMexTripDependency>(dependency) {
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): EvdeMexTripView {
        return inflater.inflate(LayoutIds.rib_reschedule_draft_trip, parentViewGroup, false) as EvdeMexTripView
    }

    /**
     * Two different dependency types meet here. The builder's own EvdeMexTripDependency supplies
     * platform services, while sharedDependency, which is the aliased
     * reschedule.EvdeMexTripDependency, is passed to the interactor factory as it is.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: Dependency): EvdeMexTripRouter {
        val view = createView(parentViewGroup)
        val interactor =
            EvdeMexTripInteractorFactory.build(view, dependency, sharedDependency)
                .let { EvdeMexTripInteractor(it) }
        val component =
            DaggerEvdeMexTripComponent.builder()
                .parentComponent(dependency)
                .view(view)
                .bindView(EvdeMexTripBinding.bind(view))
                .interactor(interactor)
                .build()
        return component.router()
    }

    /**
     * Declares nothing of its own, so every accessor used in build and in the interactor factory
     * comes from AppComponent.
     */
    interface EvdeMexTripDependency : AppComponent

    interface EvdeMexTripComponent : InteractorComponent<EvdeMexTripInteractor>, Builder {
        interface ComponentBuilder {
            fun parentComponent(parentComponent: EvdeMexTripDependency): ComponentBuilder
            fun view(view: EvdeMexTripView): ComponentBuilder
            fun bindView(bindView: EvdeMexTripBinding): ComponentBuilder
            fun interactor(interactor: EvdeMexTripInteractor): ComponentBuilder
            fun build(): EvdeMexTripComponent
        }
    }

    abstract class EvdeMexTripBuilderFactory {
        companion object {
            @Provides
            @JvmStatic
            fun viewProvider(view: EvdeMexTripView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                return object : BaseViewProvider("draft_order_reschedule_screen", analyticsManager) {}
            }

            /**
             * Takes the binding rather than the view, which is why the component builder needs
             * bindView.
             */
            @Provides
            @JvmStatic
            fun router(
                component: EvdeMexTripComponent,
                binding: EvdeMexTripBinding,
                interactor: EvdeMexTripInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): EvdeMexTripRouter {
                return EvdeMexTripRouter(binding, interactor, component, modalFactory, viewProvider)
            }
        }
    }

    interface Builder {
        fun router(): EvdeMexTripRouter
    }
}

/*
 * Assembles one screen from its dependency: build inflates the view, creates the shared interactor
 * with that view as its presenter, wraps it in an Android interactor, and lets a component built
 * from the dependency, view and wrapper produce the router. The router can only exist after the
 * view and interactor, so it is handed back to the shared interactor as the last step. The nested
 * interfaces describe that component and the two repositories the dependency adds to AppComponent.
 * The module's companion functions construct the router and a view provider carrying a fixed
 * analytics screen name.
 */
package fendatra

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.dismiss2.DismissHandler
import app.dismiss2.FendaTraParams
import app.velbenix.NewVehicleAnimationHandler
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraView
import newvehicle.NewVehicleAnimationSource
import rib.InteractorComponent
import rib.ViewBuilder

class FendaTraBuilder (dependency: FendaTraDependency) : ViewBuilder<FendaTraView, FendaTraRouter, FendaTraBuilder.FendaTraDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): FendaTraView {
        // attachToRoot is false, so the parent only supplies layout params and the caller adds the
        // view. The cast throws if the layout root is not a FendaTraView.
        return inflater.inflate(
            /* resource = */ LayoutIds.rib_new_vehicle_details,
            /* root = */ parentViewGroup,
            /* attachToRoot = */ false
        ) as FendaTraView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: FendaTraParams,
        listener: DismissHandler
    ): FendaTraRouter {
        val view = createView(parentViewGroup)
        // Built before the component because the wrapper and the router both depend on it; its
        // router is still unset at this point.
        val interactorMP = FendaTraInteractorBuilder.build(
            /* presenter = */ view,
            /* dependency = */ dependency,
            /* params = */ params,
            /* listener = */ listener
        )
        // The component and router get this wrapper, so the view, wrapper and router all come from
        // this one call.
        val interactor = FendaTraInteractor(interactorMP)
        val component =
            FendaTraComponentFactory.builder()
                .parentComponent(dependency)
                .view(view)
                .interactor(interactor)
                .build()
        val router = component.router()
        // The router goes to the shared interactor, not to its Android wrapper
        interactorMP.router = router
        // Each call makes a new view, interactor and router, and the caller decides where the view
        // is placed.
        return router
    }

    interface FendaTraRouterProvider {
        fun router(): FendaTraRouter
    }

    interface FendaTraComponent : InteractorComponent<FendaTraInteractor>,
        FendaTraRouterProvider {

        interface FendaTraComponentBuilder {
            fun view(view: FendaTraView): FendaTraComponentBuilder

            fun parentComponent(parentComponent: FendaTraDependency): FendaTraComponentBuilder

            fun interactor(interactor: FendaTraInteractor): FendaTraComponentBuilder

            fun build(): FendaTraComponent
        }
    }

    /**
     * Adds the two repositories that FendaTraInteractorBuilder passes to the interactor factory;
     * everything else it reads comes from AppComponent.
     */
    interface FendaTraDependency :
        AppComponent {
        fun newVehicleFrequencyRepo(): NewVehicleAnimationSource
        fun updateNewVehicleFrequencyRepo(): NewVehicleAnimationHandler

    }

    abstract class FendaTraModule {

        companion object {

            @JvmStatic
            @MethodAnnotation
            fun router(
                component: FendaTraComponent,
                view: FendaTraView,
                interactor: FendaTraInteractor,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
            ): FendaTraRouter {
                return FendaTraRouter(view, interactor, component, screenFactory, viewProvider)
            }

            /**
             * Gives BaseViewProvider a fixed screen name together with the analytics tracker.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: FendaTraView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider =
                FendaTraViewProvider(
                    name = "ftux_new_vehicle_details_screen",
                    analyticsManager = analyticsManager
                )

            private class FendaTraViewProvider(name: String, analyticsManager: AnalyticsTracker) :
                BaseViewProvider(name, analyticsManager)

        }

    }
}

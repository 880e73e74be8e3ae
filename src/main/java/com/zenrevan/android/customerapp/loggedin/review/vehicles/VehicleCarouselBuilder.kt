/*
 * Builds the vehicle carousel screen: it inflates the carousel layout, creates the interactor with
 * the parent's coroutine exception handler, and passes the view, its binding, the caller's params,
 * the interactor and the parent dependency into the generated Dagger component. The router that
 * component returns is the result of build. VehicleCarouselDependency lists what the parent must
 * supply, and the module's companion provides the router and the review analytics object. The
 * builder steps must all run before build() is called on the component builder.
 */
package com.zenrevan.android.customerapp.loggedin.review.vehicles

import ai.VehicleCarouselParams
import android.view.LayoutInflater
import android.view.ViewGroup
import scopes.AppScope
import app.booking2.OrderReviewAnalytics
import app.config.repo.AppConfigStore
import app.di4.AppComponent
import app.resources.LayoutIds
import app.restrictions2.RestrictionsSwitchRepo
import app.review.order.ReviewOrderMapper
import app.ui.binding2.VehicleCarouselBinding
import app.vehicleconfig2.VehicleConfigBookingRepo
import analytics.AnalyticsEventPublisher
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.VehicleInfoRepo
import restrictions2.RestrictionFilter
import rib.ViewBuilder as Builder
import rib.InteractorComponent

class VehicleCarouselBuilder(dependency: VehicleCarouselDependency)
    : Builder<VehicleCarouselView,VehicleCarouselRouter,VehicleCarouselBuilder.VehicleCarouselDependency>(dependency) {

    /**
     * Inflates with attachToRoot set to false, so the parent view group is used only for layout
     * params. The cast throws if the layout's root is not a VehicleCarouselView.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VehicleCarouselView? {

        return inflater.inflate(LayoutIds.rib_vehicle_carousel, parentViewGroup, false) as VehicleCarouselView
    }

    fun build(parentViewGroup: ViewGroup, params: VehicleCarouselParams): VehicleCarouselRouter {
        // createView can return null, and the view!! below then throws before any component is
        // built.
        val view = createView(parentViewGroup)

        // The interactor is built here by hand, not provided by a module, so it reaches the
        // component only through the builder's interactor step.
        val interactor = VehicleCarouselInteractor(
            coroutineExceptionHandler = dependency.coroutineExceptionHandler()
        )

        // The component builder interface declares no methods, so each step goes through the generated builder.
        val builder = DaggerVehicleCarouselComponent.builder() as DaggerVehicleCarouselComponent.VehicleCarouselComponentBuilder
        // The view is bound once here, and the same binding instance goes to the router through
        // the module.
        return (((((builder
            .parentComponent(dependency) as DaggerVehicleCarouselComponent.VehicleCarouselComponentBuilder)
            .view(view!!) as DaggerVehicleCarouselComponent.VehicleCarouselComponentBuilder)
            .bindView(VehicleCarouselBinding.bind(view)) as DaggerVehicleCarouselComponent.VehicleCarouselComponentBuilder)
            .vehicleCarouselParams(params) as DaggerVehicleCarouselComponent.VehicleCarouselComponentBuilder)
            .interactor(interactor) as DaggerVehicleCarouselComponent.VehicleCarouselComponentBuilder)
            .build()
            .vehicleCarouselRouter()

    }


    /**
     * Besides AppComponent, the parent must expose these repositories, the listener and the review
     * request; routeLocation is a property rather than a function.
     */
    interface VehicleCarouselDependency: AppComponent {
        fun reviewRequest(): ReviewRequest
        fun vehicleCarouselListener(): VehicleCarouselInteractor.Listener
        fun vehicleInfoRepo(): VehicleInfoRepo
        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
        fun restrictionsBookingRepo(): RestrictionsSwitchRepo
        fun appConfigBookingRepo(): AppConfigStore
        fun quotationsRepo(): QuotationsRepo
        val routeLocation: ReviewOrderMapper
        fun restrictionUtils() : RestrictionFilter
    }

    /**
     * The built component both injects the VehicleCarouselInteractor and, through
     * VehicleCarouselBuildable, hands out the router.
     */
    interface VehicleCarouselParentComponent: InteractorComponent<VehicleCarouselInteractor>, VehicleCarouselBuildable {

        interface VehicleCarouselComponentBuilder {
            fun view(view: VehicleCarouselView): VehicleCarouselComponentBuilder
            fun bindView(viewBinding: VehicleCarouselBinding): VehicleCarouselComponentBuilder
            fun interactor(interactor: VehicleCarouselInteractor): VehicleCarouselComponentBuilder
            fun vehicleCarouselParams(vehicleCarouselParams: VehicleCarouselParams): VehicleCarouselComponentBuilder
            fun parentComponent(parentComponent: VehicleCarouselDependency): VehicleCarouselComponentBuilder
            fun build(): VehicleCarouselParentComponent
        }
    }


    interface VehicleCarouselBuildable {
        fun vehicleCarouselRouter(): VehicleCarouselRouter
    }

    abstract class VehicleCarouselModule {
        companion object {
            /**
             * The router receives the view binding, not the view itself, along with the interactor
             * and the component.
             */
            @AppScope
            @JvmStatic
            fun router(
                component: VehicleCarouselParentComponent,
                binding: VehicleCarouselBinding,
                interactor: VehicleCarouselInteractor,
            ): VehicleCarouselRouter {
                return VehicleCarouselRouter(
                    binding,
                    interactor,
                    component,
                )
            }

            @AppScope
            @JvmStatic
            fun vehicleCarouselAnalytics(analyticsEventPublisher: AnalyticsEventPublisher): OrderReviewAnalytics {
                return OrderReviewAnalytics(analyticsEventPublisher)
            }
        }
    }
}

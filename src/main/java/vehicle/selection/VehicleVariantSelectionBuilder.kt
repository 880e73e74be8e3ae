/*
 * Assembles the vehicle variant selection screen. build creates the view, builds the interactor
 * from the parent dependency, params and listener, and wraps it in
 * VehicleVariantSelectionInteractor. It then passes dependency, view and interactor to
 * VehicleVariantSelectionComponent's builder and returns that component's router. The module's
 * static functions build that router and a view provider tagged with a fixed screen name.
 * Dependency adds the region repo the interactor needs on top of AppComponent.
 */
package vehicle.selection

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.geo.region.GeoRegionSwitchRepo
import app.provider.ModalElemFactory
import app.provider.ScreenStackFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.vehicleselection4.VehicleVariantListener
import app.vehicleselection4.VehicleVariantSelectionParams
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionView
import rib.InteractorComponent
import rib.ViewBuilder

class VehicleVariantSelectionBuilder(parentComponent: Dependency) :
    ViewBuilder<VehicleVariantSelectionView, VehicleVariantSelectionRouter, VehicleVariantSelectionBuilder.Dependency>(
        parentComponent
    ) {

    fun build(
        parentViewGroup: ViewGroup,
        params: VehicleVariantSelectionParams,
        listener: VehicleVariantListener
    ): VehicleVariantSelectionRouter {
        // The view has to exist before the interactor is built, because the interactor builder
        // takes it as an argument.
        val view = createView(parentViewGroup)
        val vehicleVariantInteractor = VehicleVariantSelectionInteractorBuilder.build(dependency, view, params, listener)
        // The interactor from the builder is wrapped here, and only the wrapper goes to the
        // component and router.
        val interactor = VehicleVariantSelectionInteractor(vehicleVariantInteractor)
        val component = VehicleVariantSelectionComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.router()
    }

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): VehicleVariantSelectionView {
        // attachToRoot is false, so the caller attaches the view. The cast throws
        // ClassCastException if the layout's root is not a VehicleVariantSelectionView.
        return inflater.inflate(
            LayoutIds.rib_vehicle_variant_selection,
            parentViewGroup,
            false
        ) as VehicleVariantSelectionView
    }

    abstract class VehicleVariantSelectionModule {

        companion object {
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: VehicleVariantSelectionView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // The fixed screen name and the analytics tracker go to the BaseViewProvider
                // constructor.
                return VariantSelectionViewProvider("vehicle_variant_selection_screen", analyticsManager)
            }

            @JvmStatic
            @MethodAnnotation
            fun router(
                component: Component,
                view: VehicleVariantSelectionView,
                interactor: VehicleVariantSelectionInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider,
                screenStackFactory: ScreenStackFactory,
            ): VehicleVariantSelectionRouter {
                // The router gets the component itself alongside view, interactor, modal factory,
                // view provider and screen stack factory.
                return VehicleVariantSelectionRouter(
                    view,
                    interactor,
                    component,
                    modalFactory,
                    viewProvider,
                    screenStackFactory
                )
            }

            /**
             * Only forwards its constructor arguments to BaseViewProvider.
             */
            class VariantSelectionViewProvider : BaseViewProvider {
                constructor(viewName: String, analyticsManager: AnalyticsTracker) : super(viewName, analyticsManager)
            }
        }
    }

    interface Dependency : AppComponent {
        /**
         * The interactor builder passes this repo on as geoRegionSwitchRepo.
         */
        fun geoRegionBookingRepo(): GeoRegionSwitchRepo
    }

    interface Component : Builder, InteractorComponent<VehicleVariantSelectionInteractor> {

        /**
         * All three setters have to be called before build, which build in the outer class does.
         */
        interface ComponentBuilder {
            fun parentComponent(parent: Dependency): ComponentBuilder

            fun view(view: VehicleVariantSelectionView): ComponentBuilder

            fun interactor(interactor: VehicleVariantSelectionInteractor): ComponentBuilder

            fun build(): Component
        }
    }

    interface Builder {
        fun router(): VehicleVariantSelectionRouter
    }
}

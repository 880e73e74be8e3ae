/*
 * Assembles the vehicle details screen by inflating its view, building an interactor from the
 * caller's params and listener plus services read from the dependency, and handing view, params
 * and interactor to a component that produces the router. VehicleDetailsDependency adds a config
 * repository and proof-of-delivery eligibility on top of AppComponent. The component's Builder
 * collects those inputs, and the module's providers combine them with a modal factory and a
 * BaseViewProvider to construct the VehicleDetailsRouter. Order matters in build: the view serves
 * as the presenter, so it has to exist before the interactor.
 */
package app.vehicledetails

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.config.repo.AppConfigRepository
import app.di4.AppComponent
import app.eligibility.ProofOfDeliveryEligibility
import app.helper.CompletionListener
import app.helper.VehicleDetailsInteractorFactory
import app.helper.VehicleDetailsParams
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsInteractor
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehicledetails.VehicleDetailsView
import rib.InteractorComponent
import rib.ViewBuilder

class VehicleDetailsBuilder(dependency: VehicleDetailsDependency) :
    ViewBuilder<VehicleDetailsView, VehicleDetailsRouter, VehicleDetailsBuilder.VehicleDetailsDependency>(dependency) {

    /**
     * The cast throws if the layout's root is not a VehicleDetailsView, so a null is never
     * returned here. Passing false for attachToRoot leaves it to the caller to add the view to its
     * parent.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): VehicleDetailsView? {
        return inflater.inflate(LayoutIds.rib_vehicle_details, parentViewGroup, false) as VehicleDetailsView
    }

    fun build(parentViewGroup: ViewGroup, params: VehicleDetailsParams, listener: CompletionListener): VehicleDetailsRouter {
        val view = createView(parentViewGroup)
        // The view is the presenter, so it is created first, and view!! throws if createView
        // returned null. The factory's result is wrapped in VehicleDetailsInteractor, and the
        // component and router receive that wrapper.
        val interactor = VehicleDetailsInteractorFactory().build(
            coroutineExceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            params = params,
            presenter = view!!,
            listener = listener,
            appLanguageRepo = dependency.appLanguageRepo(),
            eventPublisher = dependency.analyticsEventPublisher(),
            eventRecorder = dependency.eventRecorder(),
            isPodEnabled = dependency.isPodEnabled(),
            appConfigRepo = dependency.appConfigRepo()
        ).let { VehicleDetailsInteractor(it) }
        // This step comes after the interactor is built, because the component builder takes the
        // interactor as one of its inputs.
        val component = DaggerVehicleDetailsComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .params(params)
                .interactor(interactor)
                .build()
        return component.vehicleDetailsRouter()
    }

    interface VehicleDetailsDependency : AppComponent {
        fun appConfigRepo(): AppConfigRepository
        fun isPodEnabled(): ProofOfDeliveryEligibility
    }

    interface VehicleDetailsComponent : InteractorComponent<VehicleDetailsInteractor>, RouterProvider {

        interface Builder {
            fun view(view: VehicleDetailsView): Builder

            fun params(params: VehicleDetailsParams): Builder

            fun interactor(interactor: VehicleDetailsInteractor): Builder

            fun parentComponent(component: VehicleDetailsDependency): Builder

            fun build(): VehicleDetailsComponent
        }

    }

    interface RouterProvider {
        fun vehicleDetailsRouter(): VehicleDetailsRouter
    }

    abstract class VehicleDetailsModule {
        companion object {
            @dagger.Provides
            @JvmStatic
            fun router(component: VehicleDetailsComponent, view: VehicleDetailsView, interactor: VehicleDetailsInteractor, modalFactory: ModalElemFactory, viewProvider: BaseViewProvider)= VehicleDetailsRouter(view, interactor, component, modalFactory, viewProvider)

            /**
             * Tags the provider with a fixed screen name string and the analytics tracker. An
             * empty anonymous object body is how BaseViewProvider gets instantiated here.
             */
            @dagger.Provides
            @JvmStatic
            fun viewProvider(view: VehicleDetailsView, analyticsManager: AnalyticsTracker): BaseViewProvider = object : BaseViewProvider("s_vehicle_details_screen", analyticsManager) {}

        }
    }


}

/*
 * Assembles the truck service screen. build() inflates the view and creates a shared interactor
 * through service.selection.TruckServiceBuilder, using services read from the parent dependencies,
 * then wraps it in TruckServiceInteractor. The view serves as that shared interactor's presenter.
 * The view, the wrapper and the parent then go into the component, which hands back the router.
 * Module supplies the router and an analytics view provider that the router passes to its screen
 * factory.
 */
package app.renmelor

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceInteractor
import com.zenrevan.android.customerapp.loggedin.booking.home.renmelor.TruckServiceView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.Provides
import service.selection.ServiceSelectionListener
import service.selection.TruckServiceParams

class TruckServiceBuilder(
    dependency: TruckServiceBuilder.ParentDependencies
) : ViewBuilder<TruckServiceView, TruckServiceRouter, TruckServiceBuilder.ParentDependencies>(dependency) {

    /**
     * Passing the parent with attachToRoot false lets the inflater take layout params from
     * parentViewGroup while the caller decides when the view is attached.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): TruckServiceView {
        return inflater.inflate(
            LayoutIds.rib_truck_services,
            parentViewGroup,
            false
        ) as TruckServiceView
    }

    /**
     * The same view instance acts as the shared interactor's presenter and as the component's
     * bound view; params and listener reach only the shared interactor.
     */
    fun build(parentViewGroup: ViewGroup, listener: ServiceSelectionListener, params: TruckServiceParams): TruckServiceRouter {
        val view = createView(parentViewGroup)
        // let(::TruckServiceInteractor) passes the built shared interactor straight to the
        // TruckServiceInteractor constructor.
        val interactor = service.selection.TruckServiceBuilder().build(
            exceptionHandler = dependency.interactorCoroutineExceptionHandler(),
            presenter = view,
            params = params,
            listener = listener,
            eventPublisher = dependency.analyticsEventPublisher(),
            appLanguageRepo = dependency.appLanguageRepo(),
            eventRecorder = dependency.eventRecorder()
        ).let(::TruckServiceInteractor)
        // The view and interactor must exist before this point because the component binds them as
        // instances. The component's build() throws if any builder method was not called.
        val component = TruckServiceComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()
        return component.truckServiceRouter()
    }

    // exposed post calling build()
    interface Component : InteractorComponent<TruckServiceInteractor> {
        fun truckServiceRouter(): TruckServiceRouter

        /**
         * Collects the parent for app-wide services, plus the view and interactor made in build().
         */
        interface Builder {
            fun parentComponent(c: ParentDependencies): Builder
            fun view(v: TruckServiceView): Builder
            fun interactor(i: TruckServiceInteractor): Builder
            fun build(): Component
        }
    }

    @dagger.Module
    abstract class Module {
        companion object {
            /**
             * Each BaseViewProvider provided here carries the view name s_truck_service and the
             * shared analytics tracker.
             */
            @JvmStatic
            @Provides
            fun viewProvider(
                view: TruckServiceView,
                analyticsTracker: AnalyticsTracker,
            ): BaseViewProvider = AnalyticsViewProvider(
                "s_truck_service",
                analyticsTracker
            )

            class AnalyticsViewProvider(
                viewName: String,
                analyticsTracker: AnalyticsTracker
            ): BaseViewProvider(viewName, analyticsTracker)

            /**
             * The component can request itself, so the router receives the same
             * component instance that built it.
             */
            @JvmStatic
            @Provides
            fun router(
                component: Component,
                view: TruckServiceView,
                screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
                interactor: TruckServiceInteractor,
            ): TruckServiceRouter {
                return TruckServiceRouter(
                    view = view,
                    screenFactory = screenFactory,
                    viewProvider = viewProvider,
                    interactor = interactor,
                    component = component,
                )
            }
        }
    }

    /**
     * Adds nothing to AppComponent, so the exception handler, event publisher, language repo and
     * event recorder read in build() all come from AppComponent.
     */
    interface ParentDependencies: AppComponent
}

/*
 * Builds the scheduled maintenance screen: it inflates the bottom-sheet view, creates the shared
 * interactor and wraps it in an Android interactor, then hands the view and that wrapper to a
 * Dagger component whose module assembles the router. The router also receives a modal factory and
 * a view provider carrying an analytics screen name. Callers get only the router back; the
 * component it holds supplies everything else.
 */
package app.maintenance3

import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioInteractor
import com.zenrevan.android.customerapp.loggedin.booking.scheduledmaintenance.ScheduledValbeLioView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.valbelio.BackTapListener
import app.valbelio.ScheduledValbeLioParams
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component
import dagger.Module

class ScheduledValbeLioBuilder constructor(
    dependency: ScheduledValbeLioDependency
) : ViewBuilder<ScheduledValbeLioView, ScheduledValbeLioRouter, ScheduledValbeLioBuilder.ScheduledValbeLioDependency>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): ScheduledValbeLioView {
        // attachToRoot is false, so the parent only supplies layout params; the cast below
        // requires the layout's root to be a ScheduledValbeLioView, otherwise it throws
        // ClassCastException.
        val inflatedView: View  = inflater.inflate(LayoutIds.scheduled_maintenance_bottom_sheet, parentViewGroup, false)
        return inflatedView as ScheduledValbeLioView
    }

    interface ScheduledValbeLioDependency : AppComponent

    interface ScheduledMaintenanceRouterProvider {
        fun scheduledMaintenanceRouter(): ScheduledValbeLioRouter
    }

    /**
     * Order matters: the view must exist before the shared interactor, which takes it as
     * presenter, and the Android interactor must exist before the component, which binds it as an
     * instance.
     */
    fun build(
        parentViewGroup: ViewGroup,
        params: ScheduledValbeLioParams,
        listener: BackTapListener
    ): ScheduledValbeLioRouter {
        val view: ScheduledValbeLioView = createView(parentViewGroup)

        val sharedInteractor = ScheduledValbeLioInteractorFactory.build(
            view = view,
            dependency = dependency,
            params = params,
            listener = listener
        )

        val androidInteractor = ScheduledValbeLioInteractor(
            interactorMP = sharedInteractor,
            activity = dependency.activity(),
        )

        // The parent dependency, view and Android interactor are bound as instances, so the
        // module's router method can receive them, along with the component itself, as parameters.
        val component: ScheduledValbeLioComponent = ScheduledMaintenanceComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(androidInteractor)
            .build()

        return component.scheduledMaintenanceRouter()
    }

    @Component(dependencies = [AppComponent::class], modules = [ScheduledValbeLioModule::class])
    interface ScheduledValbeLioComponent : InteractorComponent<ScheduledValbeLioInteractor>,
        ScheduledMaintenanceRouterProvider {

        @Component.Builder
        interface Builder {
            /**
             * Generic, so any component extending ScheduledValbeLioDependency can be passed as the
             * parent, not only that exact type.
             */
            @BindsInstance
            fun <D: ScheduledValbeLioDependency> parentComponent(dependency: D): Builder
            @BindsInstance fun view(view: ScheduledValbeLioView): Builder
            @BindsInstance fun interactor(interactor: ScheduledValbeLioInteractor): Builder
            fun build(): ScheduledValbeLioComponent
        }

    }

    @Module
    abstract class ScheduledValbeLioModule {

        @Module
        companion object ModuleFactory {

            @JvmStatic
            @MethodAnnotation
            fun router(
                component: ScheduledValbeLioComponent,
                view: ScheduledValbeLioView,
                interactor: ScheduledValbeLioInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): ScheduledValbeLioRouter {
                return ScheduledValbeLioRouter(view, interactor, component, modalFactory, viewProvider)
            }

            /**
             * Each router gets a provider built with a fixed screen name and the app's analytics
             * tracker.
             */
            @JvmStatic
            @MethodAnnotation
            fun viewProvider(
                view: ScheduledValbeLioView,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider {
                return ScheduledMaintenanceViewProvider(
                    screenName = "s_schedule_maintenance_screen",
                    analyticsManager = analyticsManager
                )
            }

            internal class ScheduledMaintenanceViewProvider(
                screenName: String,
                analyticsManager: AnalyticsTracker
            ): BaseViewProvider(screenName, analyticsManager) {


            }
        }

    }
}

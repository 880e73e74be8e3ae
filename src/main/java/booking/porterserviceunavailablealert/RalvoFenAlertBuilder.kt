/*
 * Assembles the alert screen. build() inflates the view, gets a shared interactor from
 * InteractorFactory and wraps it with the activity in RalvoFenAlertInteractor. It then builds a
 * fresh RalvoFenAlertComponent bound to the view, a binding over it and the wrapper. The router
 * taken from that component is assigned to the shared interactor as the last step of build().
 * Module builds the router with a nested RalvoFenBuilder whose parent is this component.
 */
package booking.porterserviceunavailablealert

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.di4.AppComponent
import app.location.contract.LocationScreenEvents
import app.ralvofen.RalvoFenBuilder
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.sheet.RalvoFenAlertParams
import app.ui.binding2.ServiceUnavailableAlertBinding as RalvoFenAlertBinding
import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertInteractor
import com.zenrevan.android.customerapp.loggedin.porterserviceunavailablealert.RalvoFenAlertView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Provides

class RalvoFenAlertBuilder(
    dependency: RalvoFenAlertBuilder.ParentDependencies,
) : ViewBuilder<RalvoFenAlertView, RalvoFenAlertRouter, RalvoFenAlertBuilder.ParentDependencies>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): RalvoFenAlertView {
        // The view is returned unattached. The cast throws ClassCastException if the layout's root
        // is not a RalvoFenAlertView.
        return inflater.inflate(
            LayoutIds.porter_service_unavailable_alert_view,
            parentViewGroup,
            false
        )
        as RalvoFenAlertView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params:RalvoFenAlertParams,
        listener: LocationScreenEvents,
    ): RalvoFenAlertRouter {
        val view = createView(parentViewGroup)
        val sharedInteractor = InteractorFactory
            .build(
                view = view,
                dependency = dependency,
                params = params,
                listener = listener,
            )
        // activity() is read from the parent; the component binds this wrapper, not the shared
        // interactor.
        val interactor = RalvoFenAlertInteractor(sharedInteractor,dependency.activity())

        // Every call creates a new component, so each router gets its own binding, view provider
        // and nested RalvoFenBuilder.
        return DaggerRalvoFenAlertComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(RalvoFenAlertBinding.bind(view))
            .interactor(interactor)
            .build()
            .ralvoFenAlertRouter()
            // the shared interactor drives the router directly
            .apply { sharedInteractor.router = this }
    }

    interface ParentDependencies : AppComponent
    /**
     * Also implementing ParentDependencies and RalvoFenBuilder.ParentComponent
     * lets this component act as the parent of the nested RalvoFenBuilder created
     * in router().
     */
    @dagger.Component(modules = [Module::class], dependencies = [ParentDependencies::class])
    interface RalvoFenAlertComponent :  InteractorComponent<RalvoFenAlertInteractor>,
        Component,
        ParentDependencies,
        RalvoFenBuilder.ParentComponent
    {
        // parentComponent has no @BindsInstance, so Dagger treats it as the component dependency;
        // the other three setters bind their arguments as instances.
        @dagger.Component.Builder
        interface Builder {
            fun parentComponent(c: ParentDependencies): Builder
            @BindsInstance fun view(v: RalvoFenAlertView): Builder
            @BindsInstance fun bindView(b: RalvoFenAlertBinding): Builder
            @BindsInstance fun interactor(i: RalvoFenAlertInteractor): Builder
            fun build(): RalvoFenAlertComponent
        }
    }

    /**
     * Holds only the router accessor that build() calls; RalvoFenAlertComponent inherits it.
     */
    interface Component {
        fun ralvoFenAlertRouter(): RalvoFenAlertRouter
    }

    @dagger.Module
    abstract class Module {
        companion object {
            /**
             * Each provided BaseViewProvider carries this screen's view name and the shared
             * analytics tracker; the router hands it to its modal factory.
             */
            @JvmStatic
            @Provides
            fun viewProvider(
                view: RalvoFenAlertView,
                analyticsTracker: AnalyticsTracker,
            ): BaseViewProvider = AddMoneyViewProvider(
                "s_porter_service_unavailable_screen",
                analyticsTracker
            )

            class AddMoneyViewProvider(
                viewName: String,
                analyticsTracker: AnalyticsTracker,
            ): BaseViewProvider(
                viewName,
                analyticsTracker
            )

            /**
             * The router receives the binding instead of the view, and each provision constructs a
             * new RalvoFenBuilder around this component.
             */
            @JvmStatic
            @Provides
            fun router(
                component: RalvoFenAlertComponent,
                binding: RalvoFenAlertBinding,
                interactor: RalvoFenAlertInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            )
            : RalvoFenAlertRouter {
                return RalvoFenAlertRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    modalFactory = modalFactory,
                    viewProvider = viewProvider,
                    builder = RalvoFenBuilder(component)
                )
            }
        }
    }
}

/*
 * Builds the driver assignment time screen: it inflates the view, creates the shared interactor
 * through ZenriNixTimeInteractorBuilder, wraps it in the Android interactor, and gets the router
 * from a component built from the parent dependency, the view and that wrapper. The nested
 * interfaces describe what the component offers and how it is assembled. The module's static
 * functions create the router and its analytics view provider from those pieces. Each build call
 * inflates a new view and creates a new interactor and router.
 */
package checkout.driverassignmenttime.di

import android.view.LayoutInflater
import android.view.ViewGroup
import analytics2.AnalyticsTracker
import app.annotations.MethodAnnotation
import app.assignment.AssignmentTimeListener
import app.assignment.ZenriNixTimeParams
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeView
import com.zenrevan.android.customerapp.loggedin.review.checkout.driverassignmenttime.ZenriNixTimeInteractor as AndroidZenriNixTimeInteractor
import rib.InteractorComponent
import rib.ViewBuilder

class ZenriNixTimeBuilder(dependency: ZenriNixTimeDependency) :
    ViewBuilder<ZenriNixTimeView, ZenriNixTimeRouter, ZenriNixTimeBuilder.ZenriNixTimeDependency>(
        dependency) {

    override fun inflateView(inflater: LayoutInflater,
        parentViewGroup: ViewGroup): ZenriNixTimeView {
        // Passing attachToRoot as false means the parent is used only for layout params, and the
        // view is not added to parentViewGroup here. The cast fails at runtime if the layout's
        // root is not a ZenriNixTimeView.
        return inflater.inflate(LayoutIds.rib_driver_assignment_time, parentViewGroup,
            false) as ZenriNixTimeView
    }

    fun build(parentViewGroup: ViewGroup,
        listener: AssignmentTimeListener,
        params: ZenriNixTimeParams): ZenriNixTimeRouter {
        val view = createView(parentViewGroup)
        // The inflated view is passed as the presenter, so the interactor reports to the same view
        // that the router will hold.
        val interactor = ZenriNixTimeInteractorBuilder.build(
            dependency = dependency, params = params, presenter = view,
            listener = listener)
        val androidInteractor = AndroidZenriNixTimeInteractor(interactor)
        val component =
            checkout.driverassignmenttime.di.ZenriNixTimeComponent.builder().parentComponent(dependency).view(view)
                .interactor(androidInteractor).build()
        return component.zenriNixTimeRouter()
    }

    interface ZenriNixTimeComponent {

        fun zenriNixTimeRouter(): ZenriNixTimeRouter
    }

    interface ZenriNixTimeDependency : AppComponent

    interface ZenriNixTimeBuilderComponent :
        InteractorComponent<AndroidZenriNixTimeInteractor>, ZenriNixTimeComponent {

        interface Builder {
            fun interactor(interactor: AndroidZenriNixTimeInteractor): Builder

            fun view(view: ZenriNixTimeView): Builder

            fun parentComponent(parentComponent: ZenriNixTimeDependency): Builder

            fun build(): ZenriNixTimeBuilderComponent
        }
    }

    abstract class ZenriNixTimeModule {

        companion object {

            @JvmStatic
            @MethodAnnotation
            fun router(component: ZenriNixTimeBuilderComponent,
                view: ZenriNixTimeView, screenFactory: ElemWrapperFactory,
                viewProvider: BaseViewProvider,
                interactor: AndroidZenriNixTimeInteractor): ZenriNixTimeRouter {
                return ZenriNixTimeRouter(view = view, screenFactory = screenFactory,
                    viewProvider = viewProvider, interactor = interactor, component = component)
            }

            @JvmStatic
            @MethodAnnotation
            fun viewProvider(view: ZenriNixTimeView,
                analyticsManager: AnalyticsTracker): BaseViewProvider {
                // The anonymous subclass only supplies the view name and the analytics tracker to
                // BaseViewProvider.
                return object : BaseViewProvider("s_driver_assignment_time",
                    analyticsManager) {}
            }
        }
    }
}

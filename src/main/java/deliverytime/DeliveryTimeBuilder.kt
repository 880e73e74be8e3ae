/*
 * Wires up the delivery time screen with Dagger and returns its router. build inflates the view
 * and builds the shared interactor with the view as presenter plus the listener and params. It
 * then wraps that interactor in the platform interactor and builds a component from the parent
 * dependency, the view and that wrapper. The module supplies the view provider and the router,
 * which the component exposes.
 */
package deliverytime

import rib.InteractorComponent
import rib.ViewBuilder
import analytics2.AnalyticsTracker as AnalyticsManager
import android.view.LayoutInflater
import android.view.ViewGroup
import app.deliverytime3.BookClickListener
import app.deliverytime3.DeliveryTimeParams
import app.di4.AppComponent
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeInteractor
import com.zenrevan.android.customerapp.loggedin.review.checkout.deliverytimebottomsheet.DeliveryTimeView
import dagger.Provides

class DeliveryTimeBuilder(dependency: DeliveryTimeDependency) : ViewBuilder<DeliveryTimeView, DeliveryTimeRouter, DeliveryTimeBuilder.DeliveryTimeDependency>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): DeliveryTimeView {
        // With attachToRoot false, the inflated root is returned rather than the parent, so the
        // cast depends on the layout's root being a DeliveryTimeView.
        return inflater.inflate(LayoutIds.rib_delivery_time, parentViewGroup, false) as DeliveryTimeView
    }

    fun build(parentViewGroup: ViewGroup, listener: BookClickListener, params: DeliveryTimeParams): DeliveryTimeRouter {
        val view = createView(parentViewGroup)
        // The shared interactor comes first here because, unlike the web view screen, it needs
        // nothing from the component.
        val interactor = DeliveryTimeInteractorBuilder.build(dependency, params, presenter = view, listener = listener)
        // The shared interactor is wrapped in the platform interactor that the component binds
        val bookingEventsInteractor = DeliveryTimeInteractor(interactor)
        // Dagger's builder needs the parent, view and interactor before build, and the router then
        // comes from the module's router provider.
        val component = deliverytime.DeliveryTimeComponent.builder().parentComponent(dependency).view(view).interactor(bookingEventsInteractor).build()
        return component.deliveryTimeRouter()
    }

    @dagger.Module
    abstract class DeliveryTimeModule {
        @dagger.Module
        companion object DeliveryTimeModuleImpl {
            @Provides
            @JvmStatic
            fun viewProvider(view: DeliveryTimeView, analyticsManager: AnalyticsManager): BaseViewProvider {
                // Builds the view provider from a fixed screen name and the analytics manager.
                return DeliveryTimeScreenProvider("s_delivery_time", analyticsManager)
            }

            @Provides
            @JvmStatic
            fun router(
                component: DeliveryTimeComponent, view: DeliveryTimeView,
                screenFactory: ElemWrapperFactory, viewProvider: BaseViewProvider, interactor: DeliveryTimeInteractor
            ): DeliveryTimeRouter {
                // Arguments go positionally in DeliveryTimeRouter's constructor order, which
                // differs from this provider's parameter order.
                return DeliveryTimeRouter(view, screenFactory, viewProvider, interactor, component)
            }
        }
    }

    /**
     * Needs nothing beyond AppComponent, which supplies the exception handler, language repo and
     * event recorder that the interactor builder reads.
     */
    interface DeliveryTimeDependency : AppComponent

    @dagger.Component(modules = [DeliveryTimeModule::class], dependencies = [DeliveryTimeDependency::class])
    interface DeliveryTimeComponent : InteractorComponent<DeliveryTimeInteractor>, DeliveryTimeParentComponent {
        @dagger.Component.Builder
        interface DeliveryTimeComponentBuilder {
            fun interactor(interactor: DeliveryTimeInteractor): DeliveryTimeComponentBuilder
            fun view(view: DeliveryTimeView): DeliveryTimeComponentBuilder
            fun parentComponent(parentComponent: DeliveryTimeDependency): DeliveryTimeComponentBuilder
            fun build(): DeliveryTimeComponent
        }
    }

    interface DeliveryTimeParentComponent {
        fun deliveryTimeRouter(): DeliveryTimeRouter
    }
}

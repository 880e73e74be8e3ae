/*
 * Assembles the cash-on-delivery screen by inflating its view, building the interactor from
 * parent-supplied services plus the caller's shared dependency, wrapping it, and binding the view
 * and the wrapper into a Dagger component whose module creates the router. The interactor is made
 * outside the graph, and only the finished wrapper enters the component. The parent component must
 * provide the analytics logger in addition to what AppComponent offers.
 */
package cashondelivery2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.cashondelivery.CashOnDeliveryDependency
import app.cashondelivery.CashOnDeliveryInteractorFactory
import app.di4.AppComponent
import app.resources.LayoutIds
import cod.analytics.CodAnalyticsLogger
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryInteractor
import com.zenrevan.android.customerapp.loggedin.review.cashondelivery.CashOnDeliveryView
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.BindsInstance
import dagger.Component

class CashOnDeliveryBuilder(dependency: CashOnDeliveryBuilder.ParentComponent)
    : ViewBuilder<CashOnDeliveryView, CashOnDeliveryRouter, CashOnDeliveryBuilder.ParentComponent>(dependency) {
    /**
     * Passing false for attachToRoot means the parent view group only supplies layout parameters,
     * and the view is not added to it here.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): CashOnDeliveryView {
        return inflater.inflate(LayoutIds.rib_cash_on_delivery, parentViewGroup, false) as CashOnDeliveryView
    }

    /**
     * The shared dependency is never bound into the component, so the interactor that needs it is
     * built here by hand and then handed to Dagger as a ready instance.
     */
    fun build(parentViewGroup: ViewGroup, sharedDependency: CashOnDeliveryDependency) : CashOnDeliveryRouter {


        // The same view instance goes to the interactor factory and to the component, so the
        // interactor and the router work on one view.
        val view = createView(parentViewGroup)
        // The shared interactor is built first and then wrapped by the platform interactor.
        val rawInteractor = CashOnDeliveryInteractorFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            dependency.appLanguageRepo(),
            sharedDependency,
            view,
            dependency.cashOnDeliveryAnalytics()
        )

        // Only this wrapper type is bound into the component, so the router and
        // InteractorComponent see the wrapper, not the raw interactor.
        val interactor = CashOnDeliveryInteractor(rawInteractor)
        // The generated builder needs the parent component, the view and the interactor before
        // build; leaving one out makes build fail.
        val component = DaggerCashOnDeliveryComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .interactor(interactor)
            .build()


        return component.router()


    }


    /**
     * Adds the analytics logger to AppComponent. The exception handler and the language repository
     * called in build are inherited from AppComponent.
     */
    interface ParentComponent : AppComponent{
        fun cashOnDeliveryAnalytics(): CodAnalyticsLogger

    }

    /**
     * The component extends this interface, which is how build obtains the router from the
     * finished component.
     */
    interface Builder {
        fun router(): CashOnDeliveryRouter

    }
    @dagger.Module
    abstract class Module {
        companion object {
            /**
             * Receives the component itself, so the router keeps a reference to the graph that
             * created it.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(
                    component: CashOnDeliveryComponent,
                    view: CashOnDeliveryView,
                    interactor: CashOnDeliveryInteractor
            ) : CashOnDeliveryRouter {
                return CashOnDeliveryRouter(view, interactor, component)
            }

        }
    }
    /**
     * Declaring ParentComponent as a dependency exposes its provision methods to this component's
     * bindings.
     */
    @Component(
        modules = [Module::class],
        dependencies = [CashOnDeliveryBuilder.ParentComponent::class]
    )
    interface CashOnDeliveryComponent : InteractorComponent<CashOnDeliveryInteractor>, Builder{
        @Component.Builder
        interface ChildBuilder{
            fun parentComponent(parentComponent: CashOnDeliveryBuilder.ParentComponent): ChildBuilder

            @BindsInstance
            fun view(view: CashOnDeliveryView): ChildBuilder

            @BindsInstance
            fun interactor(interactor: CashOnDeliveryInteractor): ChildBuilder

            fun build(): CashOnDeliveryComponent
        }
    }

}

package app.review.rental

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.resources.LayoutIds
import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyInteractor
import com.zenrevan.android.customerapp.loggedin.review.rental.empty.RentalEmptyView
import rib.InteractorComponent
import rib.ViewBuilder
import rental.empty.builder.RentalEmptyListener
import rental.empty.builder.RentalEmptyParams

/**
 * Inflates the view, builds the shared interactor, then wires both into a Dagger component that
 * yields the router.
 */
class RentalEmptyBuilder(
    dependency: RentalEmptyDependency
) : ViewBuilder<RentalEmptyView, RentalEmptyRouter, RentalEmptyBuilder.RentalEmptyDependency>(dependency) {
    /**
     * attachToRoot is false, so attaching is left to the caller; the cast throws if the layout
     * root is another type.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RentalEmptyView? =
        inflater.inflate(LayoutIds.rib_rental_empty, parentViewGroup, false) as RentalEmptyView

    fun build(parentViewGroup: ViewGroup, params: RentalEmptyParams, listener: RentalEmptyListener): RentalEmptyRouter {
        val view = createView(parentViewGroup)
        // The view doubles as the interactor's presenter.
        val interactor = RentalEmptyInteractorBuilder.build(dependency, view!!, params, listener)
        val rentalEmptyInteractor = RentalEmptyInteractor(interactor)
        // The cast exposes the generated builder's parentComponent, view and interactor setters.
        val component = (DaggerRentalEmptyComponent
            .builder() as DaggerRentalEmptyComponent.Builder)
            .parentComponent(dependency)
            .view(view)
            .interactor(rentalEmptyInteractor)
            .build()
        return component.rentalEmptyRouter()
    }
    interface RentalEmptyComponent : InteractorComponent<RentalEmptyInteractor>, RentalEmptyBuilderComponent {

        interface RentalEmptyComponentBuilderContract
    }
    interface RentalEmptyBuilderComponent {

        fun rentalEmptyRouter(): RentalEmptyRouter
    }

    internal abstract class RentalEmptyRouterBuilder {

        companion object {
            /**
             * JvmStatic lets generated Dagger code call this as a static provider.
             */
            @JvmStatic
            @MethodAnnotation
            fun router(component: RentalEmptyComponent, view: RentalEmptyView, interactor: RentalEmptyInteractor): RentalEmptyRouter =
                RentalEmptyRouter(
                    view, interactor, component
                )
        }
    }
    interface RentalEmptyDependency : AppComponent
}

package com.zenrevan.android.customerapp.loggedin.review.rental.ratecard

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import com.zenrevan.android.customerapp.model.Vehicle
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import app.di4.AppComponent
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import com.uber.rib.core.InteractorBaseComponent
import com.uber.rib.core.ViewBuilder

class RentalRateCardBuilder(
    dependency: RentalRateCardDependency
) : ViewBuilder<
    RentalRateCardView,
    RentalRateCardRouter,
    RentalRateCardBuilder.RentalRateCardDependency
    >(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RentalRateCardView? {
        // attachToRoot is false so the parent adds the view itself. The cast throws if the
        // layout's root is not a RentalRateCardView.
        return inflater.inflate(LayoutIds.rib_rental_rate_card, parentViewGroup, false) as RentalRateCardView
    }

    fun build(parentViewGroup: ViewGroup, vehicle: Vehicle): RentalRateCardRouter {
        val view = createView(parentViewGroup)
        // The interactor is created here and bound as an instance, so the component and the router
        // share this one object.
        val interactor = RentalRateCardInteractor(dependency.coroutineExceptionHandler())
        val component = DaggerRentalRateCardComponent.builder()
            .parentComponent(dependency)
            .view(view!!)
            .vehicle(vehicle)
            .interactor(interactor)
            .build()
        return component.rentalRateCardRouter()
    }

    @Component(modules = [RentalRateCardModule::class], dependencies = [RentalRateCardDependency::class])
    interface RentalRateCardComponent :
        InteractorBaseComponent<RentalRateCardInteractor>,
        RentalRateCardComponentParent {

        @Component.Builder
        interface RentalRateCardComponentBuilder {

            @BindsInstance
            fun view(view: RentalRateCardView): RentalRateCardComponentBuilder

            @BindsInstance
            fun interactor(interactor: RentalRateCardInteractor): RentalRateCardComponentBuilder
            fun parentComponent(dependency: RentalRateCardDependency): RentalRateCardComponentBuilder

            @BindsInstance
            fun vehicle(vehicle: Vehicle): RentalRateCardComponentBuilder

            fun build(): RentalRateCardComponent
        }
    }

    @Module
    abstract class RentalRateCardModule {

        @Module
        companion object {

            class RentalRateCardViewProvider(viewName: String, analyticsManager: AnalyticsTracker) :
                BaseViewProvider(viewName, analyticsManager)

            @Provides
            @JvmStatic
            fun router(
                component: RentalRateCardComponent,
                view: RentalRateCardView,
                interactor: RentalRateCardInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): RentalRateCardRouter {
                /**
                 * The component passes itself in, so the router holds the same graph that created
                 * it.
                 */
                return RentalRateCardRouter(view, interactor, component, modalFactory, viewProvider)
            }

            @Provides
            @JvmStatic
            fun viewProvider(view: RentalRateCardView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                // The screen name is fixed. The view argument does not affect the result.
                return RentalRateCardViewProvider("rental_rate_card", analyticsManager)
            }
        }
    }

    interface RentalRateCardComponentParent {
        fun rentalRateCardRouter(): RentalRateCardRouter
    }

    // The parent graph must expose everything in AppComponent plus rentalPackagesRepo, or Dagger
    // fails at compile time.
    interface RentalRateCardDependency : AppComponent {
        fun rentalPackagesRepo(): RentalPackagesRepo
    }
}

/*
 * Wires up the review discount screen: build inflates the layout, creates the interactor and asks
 * a component builder to assemble everything into a router. The parent dependency supplies the
 * repositories, listener and state holder the screen needs. The module's provider methods then
 * build the router and a subscription listener from the component's view binding and interactor.
 * The component builder's parent, view, binding and interactor setters are all called before
 * build.
 */
package com.zenrevan.android.customerapp.loggedin.review.discount

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.LayoutIds
import app.di4.AppComponent
import app.ui.binding2.ReviewDiscountBinding
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsRepo
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesRepo
import dagger.Provides
import rib.InteractorComponent
import rib.ViewBuilder
import subscription.SubscriptionListener

class ReviewDiscountBuilder(dependency: ReviewDiscountDependency) :
    ViewBuilder<ReviewDiscountView, ReviewDiscountRouter, ReviewDiscountBuilder.ReviewDiscountDependency>(
        dependency
    ) {

    /**
     * The view is made first, so that the same instance can be given to the component and bound
     * with ReviewDiscountBinding.
     */
    fun build(parentViewGroup: ViewGroup): ReviewDiscountRouter {
        val view = createView(parentViewGroup)
        // The interactor is built by hand, not by the component, so it gets only the coroutine
        // exception handler here and reaches the component through the interactor setter.
        val interactor = ReviewDiscountInteractor(dependency.coroutineExceptionHandler())
        val component = com.zenrevan.android.customerapp.loggedin.review.discount.ReviewDiscountComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(ReviewDiscountBinding.bind(view))
            .interactor(interactor)
            .build()
        return component.reviewDiscountRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ReviewDiscountView {
        // Passing false for attachToRoot returns the inflated layout unattached, leaving the
        // parent to add it. The cast fails at runtime if the layout's root is not a
        // ReviewDiscountView.
        return inflater.inflate(LayoutIds.rib_review_discount, parentViewGroup, false) as ReviewDiscountView
    }

    interface ReviewDiscountRouterProvider {
        fun reviewDiscountRouter(): ReviewDiscountRouter
    }

    /**
     * Everything a parent must expose for this screen to build, on top of the app-wide
     * AppComponent.
     */
    interface ReviewDiscountDependency : AppComponent {
        fun rentalPackagesRepo(): RentalPackagesRepo
        fun quotationsRepo(): QuotationsRepo
        fun reviewDiscountListener(): ReviewDiscountInteractor.Listener
        fun reviewOrderRepo(): ReviewStateHolder
    }

    interface ReviewDiscountComponent : InteractorComponent<ReviewDiscountInteractor>, AppComponent,
        ReviewDiscountRouterProvider {

        interface Builder {
            fun parentComponent(parentComponent: ReviewDiscountDependency): Builder
            fun view(view: ReviewDiscountView): Builder
            fun bindView(viewComponent: ReviewDiscountBinding): Builder
            fun interactor(interactor: ReviewDiscountInteractor): Builder
            fun build(): ReviewDiscountComponent
        }
    }

    abstract class ReviewDiscountModule {

        companion object {

            @Provides
            @JvmStatic
            fun router(
                component: ReviewDiscountComponent,
                binding: ReviewDiscountBinding,
                interactor: ReviewDiscountInteractor
            ): ReviewDiscountRouter {
                return ReviewDiscountRouter(binding, interactor, component)
            }

            @Provides
            @JvmStatic
            fun providesSubscriptionListener(interactor: ReviewDiscountInteractor): SubscriptionListener {
                // The listener is an inner-class instance, so it stays bound to the interactor
                // that created it.
                return interactor.DiscountSubscriptionListener()
            }
        }
    }
}

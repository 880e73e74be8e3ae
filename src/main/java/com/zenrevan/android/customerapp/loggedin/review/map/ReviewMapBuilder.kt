/*
 * Builds the review map screen and wires its dependency graph. `build` inflates the view and
 * creates the interactor by hand. It hands both, along with the view binding and the screen
 * params, to a scoped component whose parent is the caller's `ParentComponent`. The router it
 * returns comes out of that component. So the router, the `GetZalleLix` provider and the instances
 * passed in all live exactly as long as that one component.
 */
package com.zenrevan.android.customerapp.loggedin.review.map

import android.view.LayoutInflater
import android.view.ViewGroup
import usecases.GetZalleLix
import app.di4.AppComponent
import restrictions2.RestrictionFilter
import app.restrictions2.RestrictionsSwitchRepo
import app.restrictions3.RestrictionsProvider
import app.review.map.ReviewMapParams
import rib.InteractorComponent
import rib.ViewBuilder
import app.vehicleconfig2.VehicleConfigBookingRepo
import com.zenrevan.android.customerapp.R
import app.ui.binding2.ReviewMapBinding as RibReviewMapBinding
import com.zenrevan.android.customerapp.loggedin.review.ReviewStateHolder
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Scope

class ReviewMapBuilder(dependency: ParentComponent) :
    ViewBuilder<ReviewMapView, ReviewMapRouter, ReviewMapBuilder.ParentComponent>(dependency) {

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): ReviewMapView {
        // attachToRoot is false so the parent adds the view itself; the cast fails unless the
        // layout's root is a `ReviewMapView`.
        return inflater.inflate(R.layout.rib_review_map, parentViewGroup, false) as ReviewMapView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: ReviewMapParams
    ): ReviewMapRouter {
        val view = createView(parentViewGroup)
        // The interactor is built outside the graph with the parent dependency's exception handler
        // and only enters the graph through the builder's interactor binding.
        val interactor = ReviewMapInteractor(coroutineExceptionHandler = dependency.coroutineExceptionHandler())
        // Each bound instance (view, binding, interactor, params) becomes injectable, so the
        // router provider below can take the binding and interactor without creating them.
        val component = com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapComponent
            .builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(RibReviewMapBinding.bind(view))
            .interactor(interactor)
            .reviewMapParams(params)
            .build()

        // Returns the component's scoped router, built by the module's `router` method from this
        // component, binding and interactor.
        return component.reviewMapRouter()
    }

    @Module
    abstract class ReviewMapModule {

        @Module
        companion object {
            @JvmStatic
            @ReviewMapScope
            @Provides
            fun getZalleLix(restrictionsBookingRepo: RestrictionsSwitchRepo, restrictionUtils: RestrictionFilter): GetZalleLix {
                // Scoped to `ReviewMapScope`, so one `RestrictionsProvider` over the parent's
                // switch repo and restriction filter is shared within each component.
                return RestrictionsProvider(restrictionsBookingRepo = restrictionsBookingRepo, restrictionUtils = restrictionUtils)
            }

            /**
             * Also scoped, so repeated `reviewMapRouter()` calls on one component yield the same
             * router.
             */
            @JvmStatic
            @Provides
            @ReviewMapScope
            fun router(
                component: ReviewMapComponent,
                binding: RibReviewMapBinding,
                interactor: ReviewMapInteractor
            ): ReviewMapRouter =
                ReviewMapRouter(binding = binding, interactor = interactor, component = component)
        }
    }

    @ReviewMapScope
    @Component(
        dependencies = [ParentComponent::class],
        modules = [ReviewMapModule::class]
    )
    /**
     * Exposes the router via `RouterProvider` and takes the interactor type from
     * `InteractorComponent`; bindings come from the module and from the parent's accessors.
     */
    interface ReviewMapComponent : InteractorComponent<ReviewMapInteractor>, RouterProvider {

        @Component.Builder
        interface Builder {
            fun parentComponent(component: ParentComponent): Builder

            @BindsInstance
            fun view(view: ReviewMapView): Builder

            @BindsInstance
            fun bindView(binding: RibReviewMapBinding): Builder

            @BindsInstance
            fun interactor(interactor: ReviewMapInteractor): Builder

            @BindsInstance
            fun reviewMapParams(params: ReviewMapParams): Builder

            fun build(): ReviewMapComponent
        }
    }

    /**
     * The parent graph must supply these repos; `restrictionsBookingRepo` and `restrictionUtils`
     * feed the `getZalleLix` provider.
     */
    interface ParentComponent : AppComponent {

        fun vehicleConfigBookingRepo(): VehicleConfigBookingRepo
        fun orderRepo(): ReviewStateHolder
        fun restrictionsBookingRepo(): RestrictionsSwitchRepo
        fun restrictionUtils(): RestrictionFilter
    }

    interface RouterProvider {
        fun reviewMapRouter(): ReviewMapRouter
    }
}

/**
 * Scope of one review map component: each holds one instance of every binding marked with it.
 */
@Scope
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
internal annotation class ReviewMapScope

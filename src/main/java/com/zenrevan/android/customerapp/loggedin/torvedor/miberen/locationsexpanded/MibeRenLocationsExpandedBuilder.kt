/*
 * Builds the expanded locations screen for a live trip. build() creates the view first, because
 * the shared interactor and the view binding both need it. It then asks a factory for a shared
 * interactor, using the parent dependency's coroutine exception handler, the params, the view and
 * the app language repo. The shared interactor is wrapped in an Android interactor. The view, its
 * binding, the interactor and the parent go into the generated Dagger component as bound
 * instances. The nested module turns them into a view provider and the router that build()
 * returns.
 */
package com.zenrevan.android.customerapp.loggedin.torvedor.miberen.locationsexpanded

import android.view.LayoutInflater
import android.view.ViewGroup
import app.annotations.MethodAnnotation
import app.di4.AppComponent
import app.miberen.expanded.MibeRenLocationsExpandedInteractorFactory
import app.miberen.expanded.MibeRenLocationsExpandedParams
import app.provider.ModalElemFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import analytics2.AnalyticsTracker
import app.ui.binding2.MibeRenLocationsExpandedBinding
import rib.InteractorComponent
import rib.ViewBuilder
import dagger.Module
import dagger.Provides

/**
 * Builder for the LocationsExpanded scope.
 */
class MibeRenLocationsExpandedBuilder(dependency: MibeRenLocationsExpandedDependency) :
    ViewBuilder<MibeRenLocationsExpandedView, MibeRenLocationsExpandedRouter, MibeRenLocationsExpandedBuilder.MibeRenLocationsExpandedDependency>(
        dependency
    ) {

    /**
     * Since this extends AppComponent, the parent component passed in must be able to supply
     * interactorCoroutineExceptionHandler() and appLanguageRepo(), which build() calls directly.
     */
    interface MibeRenLocationsExpandedDependency : AppComponent

    /**
     * The component exposes its router through RouterProvider, and the module's router method also
     * receives this same component.
     */
    interface MibeRenLocationsExpandedComponent : InteractorComponent<MibeRenLocationsExpandedInteractor>, RouterProvider {
        /** Builder implemented by the generated component. */
        interface Builder {
            fun interactor(interactor: MibeRenLocationsExpandedInteractor): Builder

            fun view(view: MibeRenLocationsExpandedView): Builder

            fun bindView(bindView: MibeRenLocationsExpandedBinding): Builder

            fun parentComponent(parentComponent: MibeRenLocationsExpandedDependency): Builder

            /**
             * All four bound instances must be set before build(), and build() sets each one.
             */
            fun build(): MibeRenLocationsExpandedComponent
        }
    }

    interface RouterProvider {
        fun mibeRenLocationsExpandedRouter(): MibeRenLocationsExpandedRouter
    }

    /**
     * Builds a new [MibeRenLocationsExpandedRouter].
     *
     * @param parentViewGroup parent view group that this router's view will be added to.
     * @param mibeRenLocationsExpandedParams parameters passed to the shared interactor
     * @return a new [MibeRenLocationsExpandedRouter].
     */
    fun build(
        parentViewGroup: ViewGroup,
        mibeRenLocationsExpandedParams: MibeRenLocationsExpandedParams
    ): MibeRenLocationsExpandedRouter {
        val view = createView(parentViewGroup)
        // The interactor is made outside Dagger, so the graph can only get it through the
        // builder's interactor() binding.
        val interactorMP = MibeRenLocationsExpandedInteractorFactory().build(
            dependency.interactorCoroutineExceptionHandler(),
            mibeRenLocationsExpandedParams,
            view,
            dependency.appLanguageRepo()
        )
        val flowInteractor = MibeRenLocationsExpandedInteractor(interactorMP = interactorMP)
        // The binding is made from the same view instance, so the router's root and the
        // interactor's presenter are one view.
        val component = DaggerMibeRenLocationsExpandedComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(MibeRenLocationsExpandedBinding.bind(view))
            .interactor(flowInteractor)
            .build()
        // Each call to build() makes a new component, so every router gets its own interactor,
        // view and view provider.
        return component.mibeRenLocationsExpandedRouter()
    }

    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): MibeRenLocationsExpandedView {
        // attachToRoot is false, so the view is not added to the parent here. The cast requires
        // the layout's root element to be a MibeRenLocationsExpandedView.
        return inflater.inflate(LayoutIds.live_trip_locations_expanded, parentViewGroup, false) as MibeRenLocationsExpandedView
    }

    @dagger.Module
    abstract class MibeRenLocationsExpandedModule {

        @Module
        companion object Factory {

            class LocationsExpandedViewProvider(viewName: String, analyticsTracker: AnalyticsTracker) : BaseViewProvider(viewName, analyticsTracker)

            @JvmStatic
            @Provides
            @MethodAnnotation
            fun viewProvider(view: MibeRenLocationsExpandedView, analyticsManager: AnalyticsTracker): BaseViewProvider {
                /**
                 * The fixed screen name goes to BaseViewProvider along with the analytics tracker.
                 */
                return LocationsExpandedViewProvider("s_live_trip_locations_expanded_screen", analyticsManager)
            }

            @JvmStatic
            @Provides
            @MethodAnnotation
            fun router(
                component: MibeRenLocationsExpandedComponent,
                binding: MibeRenLocationsExpandedBinding,
                interactor: MibeRenLocationsExpandedInteractor,
                modalFactory: ModalElemFactory,
                viewProvider: BaseViewProvider
            ): MibeRenLocationsExpandedRouter {
                // The router gets the view provider made above, and the modal factory receives it.
                return MibeRenLocationsExpandedRouter(binding, interactor, component, modalFactory,viewProvider)
            }
        }
    }
}

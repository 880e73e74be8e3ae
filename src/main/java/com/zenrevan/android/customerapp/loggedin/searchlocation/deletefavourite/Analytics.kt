/*
 * Builds the delete-favourite bottom sheet as one feature unit. The builder inflates the view,
 * creates the interactor and binds the layout. It then hands these, together with the parent
 * dependency and the chosen favourite, to a component and takes the router from it. The providers
 * module supplies a view provider, tagged with a screen name and the analytics tracker, and the
 * router, which wraps that view provider in a navigator using vertical slide transitions. The
 * dependency interface lists what the parent must supply beyond AppComponent.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import app.fenrazo.FenraZoRepo
import app.customer.Place2
import dagger.Module
import dagger.Provides
import app.ui.binding2.DeleteFavouriteBinding
import app.di4.AppComponent
import app.provider.DefaultNavigator
import app.provider.NavigatorFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import rib.InteractorComponent
import rib.ViewBuilder
import core.base.BaseRouter
import searchlocation2.SearchLocationRequest

class DeleteFavouriteRouter(
    binding: DeleteFavouriteBinding,
    interactor: DeleteFavouriteInteractor,
    component: Analytics.EldaRenComponent,
    modalStackFactory: NavigatorFactory,
    viewProvider: BaseViewProvider,
) : BaseRouter<DeleteFavouriteView,
    DeleteFavouriteInteractor,
    Analytics.EldaRenComponent>(
    binding.root,
    interactor,
    component
) {
    /**
     * Created once per router while it is constructed, with the router itself and the injected
     * view provider, so every modal pop from detachModal goes through this one navigator.
     */
    val modalStack: DefaultNavigator = modalStackFactory.create(this,
        viewProvider,
        SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    /** Pops what the sheet's navigator shows as a modal, when the sheet is dismissed. */
    fun detachModal() {
        modalStack.popModal().subscribe()
    }

}

class Analytics(dependency: Analytics.DeleteFavouriteDependency) : ViewBuilder<DeleteFavouriteView,
    DeleteFavouriteRouter,
    Analytics.DeleteFavouriteDependency>(dependency) {

    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup
    ): DeleteFavouriteView {
        // Passing false leaves attaching to the caller; the cast throws ClassCastException unless
        // the layout's root element is a DeleteFavouriteView.
        return inflater.inflate(LayoutIds.delete_favourite, parentViewGroup, false) as DeleteFavouriteView
    }

    fun build(
        parentViewGroup: ViewGroup,
        favouritePlace: Place2.FavouritePlace
    ): DeleteFavouriteRouter {
        val view = createView(parentViewGroup)
        // The interactor is built here with the parent's coroutine exception handler, but its
        // lateinit fields are not set by this constructor. If they are still unset when
        // didBecomeActive runs, reading them throws UninitializedPropertyAccessException.
        val interactor = DeleteFavouriteInteractor(dependency.coroutineExceptionHandler())
        // The binding wraps the same view instance, so the router's binding.root and the view
        // returned by createView are one object.
        val binding = DeleteFavouriteBinding.bind(view)
        // Every call builds a new component, so each build returns a fresh router tied to its own
        // view, interactor and favourite.
        val builder = DeleteFavouriteComponent.builder()
            .parentComponent(dependency)
            .view(view)
            .bindView(binding)
            .interactor(interactor)
            .favouritePlace(favouritePlace)
            .build().deleteFavouriteRouter()

        return builder
    }

    interface DeleteFavouriteRouterProvider {
        fun deleteFavouriteRouter(): DeleteFavouriteRouter
    }

    interface EldaRenComponent : InteractorComponent<DeleteFavouriteInteractor>,
        DeleteFavouriteRouterProvider
    {
        // Each setter returns the builder for chaining, and build returns the component that
        // exposes deleteFavouriteRouter and the interactor injection.
        interface ComponentBuilderRef {
            fun parentComponent(parentComponent: DeleteFavouriteDependency): ComponentBuilderRef
            fun view(view: DeleteFavouriteView): ComponentBuilderRef
            fun bindView(viewBinder: DeleteFavouriteBinding): ComponentBuilderRef
            fun interactor(interactor: DeleteFavouriteInteractor): ComponentBuilderRef
            fun favouritePlace(favouritePlace: Place2.FavouritePlace): ComponentBuilderRef
            fun build(): EldaRenComponent
        }
    }

    @Module
    abstract class DeleteFavouriteProviders {
        companion object {
            @Provides
            @JvmStatic
            fun viewProvider(view: DeleteFavouriteView,
                             analyticsManager: AnalyticsTracker): BaseViewProvider =
                object : BaseViewProvider("s_delete_favourite_screen", analyticsManager) {}

            @Provides
            @JvmStatic
            fun router(
                component: EldaRenComponent,
                binding: DeleteFavouriteBinding,
                interactor: DeleteFavouriteInteractor,
                modalStackFactory: NavigatorFactory,
                viewProvider: BaseViewProvider,
            ): DeleteFavouriteRouter = DeleteFavouriteRouter(
                binding = binding,
                interactor = interactor,
                component = component,
                modalStackFactory = modalStackFactory,
                viewProvider = viewProvider
            )

        }
    }

    /**
     * A parent that attaches this sheet must provide these on top of AppComponent; deleteListener
     * is what the interactor reports success and cancel to.
     */
    interface DeleteFavouriteDependency : AppComponent {
        fun deleteListener(): DeleteFavouriteInteractor.DeleteFavouriteListener
        fun searchLocationType(): SearchLocationRequest
        fun fenraZoRepo(): FenraZoRepo
    }
}

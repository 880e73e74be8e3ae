/*
 * Assembles the add-or-edit-favourite screen. build() inflates the view, then passes it to a
 * scoped Dagger component together with the params, the listener, the view binding and the
 * converted location type. It then fetches the router and hands it to the shared interactor. The
 * module creates the shared interactor through AddOrEditFavouriteInteractorBuilder. It also
 * creates the router, with its own ContactsBuilder, and a view provider whose analytics screen
 * name depends on the location type. The router, view provider and shared interactor are scoped,
 * so each build() call yields one of each, shared by everything in that component.
 */
package addfavourite

import analytics2.AnalyticsTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor as SharedAddOrEditFavouriteInteractor
import app.fenrazo.FenraZoRepo
import app.customerprofile.TaxDocumentRefresher
import app.di4.AppComponent
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import app.provider.NavigatorFactory
import app.resources.BaseViewProvider
import app.resources.LayoutIds
import app.ui.binding2.AddFavouriteBottomSheetBinding
import com.zenrevan.android.customerapp.loggedin.searchlocation.toPlatform
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView
import contacts.di.ContactsBuilder
import contacts.di.ContactsBuilder.ContactsDependencies
import dagger.BindsInstance
import dagger.Provides
import javax.inject.Scope
import rib.InteractorComponent
import rib.ViewBuilder

class AddOrEditFavouriteBuilder(
    dependency: Dependencies2,
) : ViewBuilder<AddOrEditFavouriteView, AddOrEditFavouriteRouter, AddOrEditFavouriteBuilder.Dependencies2>(dependency) {
    override fun inflateView(
        inflater: LayoutInflater,
        parentViewGroup: ViewGroup,
    ): AddOrEditFavouriteView {
        // With attachToRoot false the inflater returns the layout's root view rather than the
        // parent, so the cast succeeds only if that root is an AddOrEditFavouriteView; the parent
        // only supplies layout parameters.
        return inflater.inflate(LayoutIds.add_or_edit_favourite, parentViewGroup, false) as AddOrEditFavouriteView
    }

    fun build(
        parentViewGroup: ViewGroup,
        params: AddOrEditFavouriteParams,
        listener: AddOrEditFavouriteListener,
    ): AddOrEditFavouriteRouter {
        val view = createView(parentViewGroup)
        val component =
            DaggerAddFavouriteComponent
                .builder()
                .parentComponent(dependency)
                .view(view)
                .listener(listener)
                .params(params)
                .bindView(AddFavouriteBottomSheetBinding.bind(view))
                .searchLocationType(params.searchLocationType.toPlatform())
                .build()
        // The router must exist before it is set. Because interactorMP is scoped, this reaches the
        // same instance the component injected, not a new copy.
        val router = component.addFavouriteRouter()
        // The factory that builds the shared interactor takes no router, so the router is attached
        // here after both objects exist.
        component.interactorMP().router = router
        return router
    }

    @Scope
    @Retention(AnnotationRetention.BINARY)
    private annotation class AddFavouriteBuilderScope

    /**
     * Extending ContactsDependencies lets the router provider pass this component straight into
     * ContactsBuilder.
     */
    @dagger.Component(
        modules = [Module::class],
        dependencies = [Dependencies2::class],
    )
    @AddFavouriteBuilderScope
    interface Component :
        InteractorComponent<AddOrEditFavouriteInteractor>,
        BuiltComponent,
        ContactsDependencies {
        @dagger.Component.Builder
        interface Builder {
            @BindsInstance
            fun listener(listener: AddOrEditFavouriteListener): Builder

            @BindsInstance
            fun view(view: AddOrEditFavouriteView): Builder

            @BindsInstance
            fun params(params: AddOrEditFavouriteParams): Builder

            @BindsInstance
            fun bindView(binding: AddFavouriteBottomSheetBinding): Builder

            @BindsInstance
            fun searchLocationType(locationType: SearchLocationType): Builder

            fun parentComponent(parentComponent: Dependencies2): Builder

            fun build(): Component
        }
    }

    /**
     * The parent graph must supply everything from AppComponent plus the two repositories that the
     * shared interactor factory reads.
     */
    interface Dependencies2 : AppComponent {
        fun fenraZoRepo(): FenraZoRepo

        fun customerProfileRepo(): TaxDocumentRefresher
    }

    /**
     * Exposes just the two objects that build() fetches and wires together.
     */
    interface BuiltComponent {
        fun addFavouriteRouter(): AddOrEditFavouriteRouter

        fun interactorMP(): SharedAddOrEditFavouriteInteractor
    }

    @dagger.Module
    abstract class Module {
        companion object {
            /**
             * Scoped, so the instance built here is the same one build() later reaches through
             * interactorMP().
             */
            @JvmStatic
            @AddFavouriteBuilderScope
            @Provides
            fun interactorMP(
                listener: AddOrEditFavouriteListener,
                view: AddOrEditFavouriteView,
                params: AddOrEditFavouriteParams,
                component: Dependencies2,
            ): SharedAddOrEditFavouriteInteractor =
                AddOrEditFavouriteInteractorBuilder.build(
                    component,
                    view,
                    listener,
                    params,
                )

            @JvmStatic
            @Provides
            @AddFavouriteBuilderScope
            fun router(
                component: Component,
                binding: AddFavouriteBottomSheetBinding,
                interactor: AddOrEditFavouriteInteractor,
                modalStackFactory: NavigatorFactory,
                viewProvider: BaseViewProvider,
            ): AddOrEditFavouriteRouter {
                return AddOrEditFavouriteRouter(
                    binding = binding,
                    interactor = interactor,
                    component = component,
                    modalStackFactory = modalStackFactory,
                    viewProvider = viewProvider,
                    contactsBuilder = ContactsBuilder(component),
                )
            }

            @JvmStatic
            @Provides
            @AddFavouriteBuilderScope
            fun viewProvider(
                view: AddOrEditFavouriteView,
                analyticsManager: AnalyticsTracker,
                searchLocationType: SearchLocationType,
            ): BaseViewProvider {
                return AddOrEditFavouriteViewProvider(
                    screenName =
                        when (searchLocationType) {
                            is SearchLocationType.DropOff, is SearchLocationType.Waypoint -> "s_add_drop_favourite_screen"
                            is SearchLocationType.PickUp -> "s_add_pickup_favourite_screen"
                            // The router provider needs this view provider, so for a SavedAddress
                            // search build() fails here with IllegalStateException.
                            SearchLocationType.SavedAddress -> throw IllegalStateException("SavedAddress type not supported")
                        },
                    analyticsManager = analyticsManager,
                )
            }
        }
    }
}

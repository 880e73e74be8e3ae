/*
 * Router for the saved-places screen that puts child flows on a vertical-slide modal stack. It
 * implements SavedPlacesFlowAttacher, whose suspend methods attach or detach add/edit favourite,
 * address selection, delete favourite and location details. Add/edit and delete pushes are
 * converted with InteractorConverter and subscribed without waiting, while address selection and
 * location details pushes and pops suspend until the Rx operation finishes. Closing add/edit goes
 * through the interactor's back press instead of popping the stack directly.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces

import addfavourite.AddOrEditFavouriteBuilder
import zaldero.ZaldeRoBuilder
import androidx.compose.runtime.internal.StabilityInferred
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.locationdetails.LocationDetailsBuilder
import app.provider.DefaultNavigator
import app.provider.FullRouter as Navigator
import app.provider.NavigatorFactory
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.savedplaces.SavedPlacesFlowAttacher
import app.ui.binding2.SavedPlacesBinding3
import app.customer.Place2 as Place
import app.addressselection.ZaldeRoParams
import app.addressselection.DeepLinkListener
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import converters.InteractorConverter
import com.zenrevan.android.customerapp.loggedin.searchlocation.deletefavourite.Analytics

@StabilityInferred(parameters = 0)
class SavedPlacesRouter(
    binding: SavedPlacesBinding3,
    interactor: SavedPlacesInteractor,
    component: SavedPlacesBuilder.SavedPlacesComponent,
    modalStackFactory: NavigatorFactory,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val deleteFavouriteBuilder: Analytics,
    private val addOrEditFavouriteBuilder: AddOrEditFavouriteBuilder,
    private val zaldeRoBuilder: ZaldeRoBuilder,
    private val locationDetailsBuilder: LocationDetailsBuilder,
) : BaseRouter<SavedPlacesView, SavedPlacesInteractor, SavedPlacesBuilder.SavedPlacesComponent>(
    view = binding.root,
    interactor = interactor,
    component = component
),
    SavedPlacesFlowAttacher {

    /**
     * Navigation stack on which the child flows of this screen are pushed.
     */
    private val modalStack: DefaultNavigator = modalStackFactory.create(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    init {
        // Sets up the screen stack of this router; the returned stack is not kept.
        screenStackFactory.createScreenStack(
            viewRouter = this,
            viewProvider = viewProvider,
            transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
        )
    }

    /**
     * The push is subscribed rather than awaited, so this returns before the modal is necessarily
     * on screen.
     */
    override suspend fun attachAddEditFavourite(params: AddOrEditFavouriteParams, listener: AddOrEditFavouriteListener) {
        modalStack.pushModal {
            addOrEditFavouriteBuilder.build(parentViewGroup = it, params = params, listener = listener).modalStack
        }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    /**
     * Awaits the animated push, so the caller resumes only after it completes or fails; a failure
     * is rethrown here.
     */
    override suspend fun attachZaldeRo(params: ZaldeRoParams, listener: DeepLinkListener) {
        modalStack.pushElemAnimated {
            zaldeRoBuilder.build(parentViewGroup = it, params = params, listener = listener).stack
        }
            .await()
    }

    /**
     * Like add/edit, the push is fire-and-forget after conversion, with no await.
     */
    override suspend fun attachDeleteFavourite(favouritePlace: Place.FavouritePlace) {
        modalStack
            .pushElemAnimated { deleteFavouriteBuilder.build(parentViewGroup = it, favouritePlace = favouritePlace).modalStack }
            .`as`(InteractorConverter(interactor))
            .subscribe()
    }

    /**
     * The location details builder contributes its screenStack, not a modalStack, to the push.
     */
    override suspend fun attachLocationDetails(params: LocationDetailsParams, listener: LocationDetailsListener) {
        modalStack.pushElemAnimated {
            locationDetailsBuilder.build(parentViewGroup = it, params = params, listener = listener).screenStack
        }
            .await()
    }

    /**
     * Uses the back-press path rather than popping the stack, unlike the other two detach methods.
     */
    override suspend fun detachAddEditFavourite() {
        interactor.doBackPress()
    }

    /**
     * Suspends until the animated pop finishes.
     */
    override suspend fun detachZaldeRo() {
        modalStack.popElemAnimated().await()
    }

    override suspend fun detachLocationDetails() {
        modalStack.popElemAnimated().await()
    }

    /**
     * Exposes the private stack under the Navigator type.
     */
    fun getModalStack(): Navigator = modalStack
}

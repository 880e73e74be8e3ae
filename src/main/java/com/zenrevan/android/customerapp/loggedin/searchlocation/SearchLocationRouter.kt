/*
 * Drives navigation for the search-location screen through one vertically sliding screen stack
 * owned by this router. Each attach method builds a child with its builder, pushes it onto that
 * stack and subscribes, scoped to the interactor. The detach methods either send a back press and
 * suspend until it completes, or pop the top element with animation. The retry alert is guarded by
 * a flag, so repeated attaches are ignored until detachLordeRex clears it.
 */
package com.zenrevan.android.customerapp.loggedin.searchlocation

import addfavourite.AddOrEditFavouriteBuilder
import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import app.location.contract.LocationScreenEvents
import app.provider.ChildRouter
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.lorderex.LordeRexBuilder
import app.savedplaces.SavedAddressesListener
import app.sheet.RalvoFenAlertParams
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder
import core.base.BaseRouter
import com.uber.autodispose.SingleScoper as InteractorAttachConverter
import com.uber.autodispose.CompletableScoper as InteractorDetachConverter
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import kotlinx.coroutines.rx2.await
import app.ui.binding2.SearchLocationBinding

class SearchLocationRouter(
    binding: SearchLocationBinding,
    interactor: SearchLocationInteractor,
    component: SearchLocationBuilder.SearchLocationComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val addOrEditFavouriteBuilder: AddOrEditFavouriteBuilder,
    private val ralvoFenAlertBuilder: RalvoFenAlertBuilder,
    private val savedPlacesBuilder: SavedPlacesBuilder,
    private val lordeRexBuilder: LordeRexBuilder
) : BaseRouter<SearchLocationView, SearchLocationInteractor, SearchLocationBuilder.SearchLocationComponent>(
    binding.root,
    interactor,
    component
) {

    // Prevents stacking a second retry alert while one is shown
    private var lordeRexAttached = false

    /**
     * Created once per router with this router as owner; every attach and detach below goes
     * through this stack, and getScreenStack hands the same instance out as a ChildRouter.
     */
    private val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        this,
        viewProvider,
        SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    fun getScreenStack(): ChildRouter = screenStack

    fun attachAddFavourite(params: AddOrEditFavouriteParams, listener: AddOrEditFavouriteListener) {
        // The lambda receives the parent view group from the stack and returns the built screen's
        // modal stack, which is what gets pushed; the subscription is scoped through the
        // interactor.
        screenStack.pushModal {
            addOrEditFavouriteBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener
            ).modalStack
        }.to(InteractorAttachConverter(interactor))
            .subscribe()
    }

    fun attachRalvoFenAlert(params: RalvoFenAlertParams, listener: LocationScreenEvents) {
        screenStack.pushModal {
            ralvoFenAlertBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener
            ).modal
        }.to(InteractorAttachConverter(interactor))
            .subscribe()
    }


    fun attachLordeRex(params: LordeRexParams, listener: RetryAlertListener) {
        // While the flag is set, a second call returns without pushing, so its params and listener
        // are dropped.
        if (lordeRexAttached) return
        // The flag is set in also, before subscribe runs, so a call arriving while this push is
        // still in progress is refused as well.
        screenStack.pushModal {
            lordeRexBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener
            ).modal
        }.also { lordeRexAttached = true }
            .to(InteractorAttachConverter(interactor))
            .subscribe()
    }

    suspend fun detachLordeRex() {
        // The flag is cleared before awaiting the back press, so an attach arriving while the pop
        // is pending is accepted again; with no flag set nothing is sent.
        if (lordeRexAttached) {
            lordeRexAttached = false
            screenStack.handleBackPress(false).await()
        }
    }

    suspend fun detachRalvoFenAlert() {
        // There is no guard here, unlike detachLordeRex: the back press goes to whatever is on top
        // of the stack.
        screenStack.handleBackPress(false).await()
    }



    fun attachSavedPlaces(params: SavedPlacesParams, listener: SavedAddressesListener){
        // Uses the animated element push instead of a modal push, so saved places enters as a
        // stack element.
        val attachScreen = screenStack.pushElemAnimated {
            savedPlacesBuilder.build(
                parentViewGroup = it,
                params = params,
                listener = listener
            ).getModalStack()
        }
        attachScreen.to(InteractorAttachConverter(interactor))
            .subscribe()
    }

    fun detachSavedPlaces(){
        // Pairs with attachSavedPlaces, popping the top element with animation; the subscription
        // goes through the Completable scoper tied to the interactor.
        screenStack.popElemAnimated()
            .to(InteractorDetachConverter(interactor))
            .subscribe()
    }
}

/*
 * Routes the search-location screen's child UIs through one vertically sliding screen stack: the
 * add or edit favourite modal, the RalvoFen alert modal, the LordeRex modal and the animated
 * saved-places element. The shared interactor calls these suspend attach and detach methods
 * through SearchLocationAlertAttacher. Some methods await completion of the stack operation and
 * others subscribe and return at once. A flag keeps the LordeRex modal from being pushed or
 * dismissed twice.
 */
package searchlocation

import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.savedplaces.SavedAddressesListener
import app.searchlocation.SearchLocationAlertAttacher
import app.sheet.RalvoFenAlertParams
import app.location.contract.LocationScreenEvents
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import app.ui.binding2.SearchLocationV2Binding
import addfavourite.AddOrEditFavouriteBuilder
import app.lorderex.LordeRexBuilder
import booking.porterserviceunavailablealert.RalvoFenAlertBuilder
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder
import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationInteractorV2
import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationViewV2
import core.base.BaseRouter
import converters.InteractorConverter
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import kotlinx.coroutines.rx2.await

class SearchLocationRouter(
    binding: SearchLocationV2Binding,
    interactor: SearchLocationInteractorV2,
    val component: SearchLocationBuilder.SearchLocationComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    val savedPlacesBuilder: SavedPlacesBuilder,
    val addOrEditFavouriteBuilder: AddOrEditFavouriteBuilder,
    val ralvoFenAlertBuilder: RalvoFenAlertBuilder,
    val lordeRexBuilder: LordeRexBuilder
) : BaseRouter<SearchLocationViewV2, SearchLocationInteractorV2,
    SearchLocationBuilder.SearchLocationComponent>(binding.root, interactor, component),
    SearchLocationAlertAttacher {

    /**
     * A single stack owned by this router; every attach and detach below goes through it, using
     * the analytics view name chosen in SearchLocationBuilder.
     */
    val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    override suspend fun attachAddFavourite(params: AddOrEditFavouriteParams, listener: AddOrEditFavouriteListener) {
        screenStack.pushModal { addOrEditFavouriteBuilder.build(it, params, listener).modalStack }.ignoreElement().await()
    }

    /**
     * Unlike the other detaches, this one closes the favourite modal by sending a back press to
     * the activity rather than by calling screenStack.
     */
    override suspend fun detachAddFavourite() {
        component.activity().onBackPressed()
    }

    override suspend fun attachRalvoFenAlert(params: RalvoFenAlertParams, events: LocationScreenEvents) {
        // The push is subscribed, not awaited, so this returns before the modal is shown; its
        // subscription goes through InteractorConverter built from the interactor.
        screenStack.pushModal { ralvoFenAlertBuilder.build(it, params, events).modal }.`as`(InteractorConverter(interactor)).subscribe()
    }

    override suspend fun detachRalvoFenAlert() {
        screenStack.handleBackPress(false).await()
    }

    override suspend fun attachSavedPlaces(params: SavedPlacesParams, listener: SavedAddressesListener) {
        // Saved places is pushed as an ordinary animated element rather than a modal, so
        // detachSavedPlaces pops it with popElemAnimated.
        screenStack.pushElemAnimated { savedPlacesBuilder.build(it, params, listener).getModalStack() }.ignoreElement().await()
    }

    override suspend fun detachSavedPlaces() {
        screenStack.popElemAnimated().await()
    }


    override suspend fun detachLordeRex() {
        // Without this guard, a detach with no LordeRex modal open would send a back press that
        // closes whatever is on top of the stack.
        if (lordeRexShown.not()) return
        // Cleared before the suspending back press so that a later attach is not blocked while the
        // dismissal is still running.
        lordeRexShown = false
        screenStack.handleBackPress(false).await()
    }

    /**
     * Example: two attachLordeRex calls in a row push one modal, then one detach clears the flag
     * and a second detach returns at once.
     */
    private var lordeRexShown = false
    override suspend fun attachLordeRex(params: LordeRexParams, listener: RetryAlertListener) {
        if (lordeRexShown) return
        lordeRexShown = true
        screenStack.pushModal { lordeRexBuilder.build(it, params, listener).modal }.`as`(InteractorConverter(interactor)).subscribe()
    }
}

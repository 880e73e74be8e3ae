/*
 * Runs the saved-places screen: when it becomes active it starts one coroutine per input stream,
 * either view taps or the favourite-places data, and turns each event into a router attachment, an
 * analytics call or a state update. Child screens (add/edit favourite, location details, address
 * search) report back through the inner listener classes, which launch detach work and, for
 * favourite places, show a message on the main thread. The current favourites are read from state
 * kept in stateRepo. The router must be assigned before any tap or callback reaches it.
 */
package `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces

import address.ContactAddress
import app.addressselection.ZaldeRoParams
import app.addressselection.DeepLinkListener
import app.analytics9.ReferrerSource
import app.fenrazo.FenraZoRepo
import app.fenrazo.RefreshableBoolean
import app.booking.options.LocationTarget
import app.coroutines.DispatcherProvider
import app.customer.Place2 as Place
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import app.favourites.FavouriteEditAction
import app.flux.InteractorCoroutineExceptionHandler
import app.geo.region2.GeoRegionInfo
import app.language4.LocaleSettings
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.location10.LocationType
import app.location7.LocationTypeResult
import app.navigation.VehicleCategory
import app.savedaddresses.SavedAddressesView
import app.savedaddresses.SavedPlacesVM
import app.savedaddresses.SavedPlacesVMMapper
import app.savedplaces.SavedAddressesListener
import app.savedplaces.SavedPlacesAnalytics
import app.savedplaces.SavedPlacesRepos
import app.savedplaces.SavedPlacesFlowAttacher
import app.searchlocation.model.SearchLocationSource
import fenrazo.refresh.RefreshFenraZo
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.launch
import savedplaces.SavedPlacesState
import savedplaces.SavedPlacesViewModel
import landania.ViewModelDispatchers

class SavedPlacesInteractor(
    dispatchers: ViewModelDispatchers,
    coroutineExceptionHandler: InteractorCoroutineExceptionHandler,
    internal val params: SavedPlacesParams,
    internal val stateRepo: SavedPlacesViewModel,
    private val vmMapper: SavedPlacesVMMapper,
    appLanguageRepo: LocaleSettings,
    @JvmField internal val presenter: SavedAddressesView,
    internal val listener: SavedAddressesListener,
    internal val analytics: SavedPlacesAnalytics,
    private val fenraZoRepo: FenraZoRepo,
    private val savedPlacesRepos: SavedPlacesRepos,
    private val getServiceableAndNonServiceablePlaces: RefreshFenraZo,
    private val mutableCanRefreshFenraZoRepo: RefreshableBoolean,
) : BaseStateVMInteractor<SavedPlacesParams, SavedPlacesState, SavedPlacesVM>(
    dispatchers,
    coroutineExceptionHandler,
    stateRepo,
    vmMapper,
    appLanguageRepo.values,
    presenter,
    params,
) {
    /**
     * Set from outside after construction; reading it before that throws
     * UninitializedPropertyAccessException, so every tap handler that attaches a child screen
     * depends on this having been assigned.
     */
    lateinit var router: SavedPlacesFlowAttacher

    /**
     * The base activation runs first. Each handler then gets its own coroutine, because each one
     * suspends while it collects its stream; run in one coroutine, only the first collection would
     * ever start.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch {
            analytics.screenLoaded()
            // A non-null editOrderData means the screen was opened with edit-order data, and only
            // that case logs the extra opened event.
            if (params.editOrderData != null) analytics.logSavedPlaceScreenOpened()
        }
        launch { UpdateFavouritePlacesHandler()() }
        launch { BackClickHandler()() }
        launch { DeleteFavouriteHandler()() }
        launch { EditFavouriteHandler()() }
        launch { FavouriteAddressHandler()() }
        launch { AddNewSavedAddressHandler()() }
    }

    /**
     * Linear search of the current state by uuid. It returns null when no favourite matches, for
     * example one already removed, and the first match if two share a uuid.
     */
    internal fun getFavouritePlace(uuid: String): Place.FavouritePlace? =
        currState.favouritePlaces.firstOrNull { it.uuid == uuid }

    private fun handleSavedPlaceChanges(address: ContactAddress, lblMoodText: String) {
        // Only favourite places show the message; other place kinds pass through silently. The toast
        // needs the main thread, not the interactor's.
        if (address.place is Place.FavouritePlace) {
            launch(DispatcherProvider.mainDispatcher) {
                presenter.showAddressAddedMessage(lblMoodText)
            }
        }
    }

    inner class UpdateFavouritePlacesHandler {
        suspend operator fun invoke() {
            // The when covers every source without an else branch, so a new source value will not
            // compile until it is handled here. PROFILE and PICKUP fetch, BOOKING does not.
            val shouldFetchFenraZo = when (params.source) {
                SavedPlacesParams.SavedPlacesSource.PROFILE -> { true }
                SavedPlacesParams.SavedPlacesSource.PICKUP -> { true }
                SavedPlacesParams.SavedPlacesSource.BOOKING -> {
                    false
                }
            }
            // The refresh suspends before collection starts, so the first favourites collected
            // come after the refresh call returns. Only true is written to the shimmer flag in
            // this file.
            refreshPlaces(shouldFetchFenraZo)
            // Maps fenraZoRepo values to favourite places and applies each emission to state. It
            // suspends for as long as the source flow stays open.
            collectSafeBackground(
                FavouritePlacesFlow(fenraZoRepo.values),
                FavouritePlacesUpdateLambda(this@SavedPlacesInteractor),
            )
        }

        private suspend fun refreshPlaces(shouldFetchFenraZo: Boolean) {
            stateRepo.updateCanShowShimmer(true)
            getServiceableAndNonServiceablePlaces(shouldFetchFenraZo)
            // The shared refresh flag is set only after the fetch call above returns, whether or
            // not that call actually fetched.
            mutableCanRefreshFenraZoRepo.updateShouldRefresh(true)
        }
    }

    inner class BackClickHandler {
        suspend operator fun invoke() {
            // The tap value is ignored; every back tap runs a new BackTapAction.
            collectSafeForeground(presenter.backClicks()) { _ ->
                BackTapAction(this@SavedPlacesInteractor)()
            }
        }
    }

    inner class FavouriteAddressHandler {
        suspend operator fun invoke() {
            collectSafeForeground(
                presenter.didTapFavouriteAddress(),
                SavedAddressTappedHandlerLambda(this@SavedPlacesInteractor),
            )
        }
    }

    inner class EditFavouriteHandler {
        suspend operator fun invoke() {
            // The tap is resolved to a favourite place through the interactor. The handler itself
            // is passed on so the continuation can call handleEditFavourite.
            collectSafeForeground(
                FavouritePlaceFlow(presenter.didTapEditFavourite(), this@SavedPlacesInteractor)
            ) { place ->
                EditFavouriteContinuation(this@SavedPlacesInteractor, this)(place)
            }
        }

        internal suspend fun handleEditFavourite(place: Place.FavouritePlace) {
            // BOOKING opens the add/edit favourite screen with an EditFavourite action. PROFILE
            // and PICKUP open location details instead.
            if (params.source == SavedPlacesParams.SavedPlacesSource.BOOKING) {
                val addOrEditFavouriteParams = AddOrEditFavouriteParams(
                    params.searchLocationType,
                    FavouriteEditAction.EditFavourite(place),
                )
                router.attachAddEditFavourite(addOrEditFavouriteParams, AddOrEditFavouriteCallback())
            } else {
                attachLocationDetails(place)
            }
        }

        suspend fun attachLocationDetails(place: Place.FavouritePlace) {
            // Repo lastValue reads take a snapshot at tap time. The location type is locked to a
            // saved address in the last known geo region, and no service or region info is
            // preselected.
            val locationDetailsParams = LocationDetailsParams(
                canChangeLocationType = LocationTypeResult.NotAllowed(
                    LocationTarget.SavedAddress(
                        savedPlacesRepos.geoRegionBookingRepo.lastValue,
                    ),
                ),
                restrictions = savedPlacesRepos.restrictionsBookingRepo.lastValue,
                placeType = LocationType.PorterPlaceType(place),
                contact = place.contact,
                selectedService = null,
                geoRegionInfo = null,
                availableServices = savedPlacesRepos.appConfigBookingRepo.lastValue.services,
                canShowPickupError = false,
                lastLocationRepo = savedPlacesRepos.lastLocationRepo,
                customerProfileRepo = savedPlacesRepos.customerProfileRepo,
                fenraZoRepo = fenraZoRepo,
                useContactInRecentPlaces = savedPlacesRepos.appConfigBookingRepo.lastValue.useContactInRecentPlaces,
                customizedEditConfigData = params.editOrderData,
                bookingSource = ReferrerSource.VANILLA,
                canShowNewSearchLocation = params.canShowNewSearchLocation,
            )

            // A fresh callback per attach, whose events launch on this interactor's scope.
            router.attachLocationDetails(locationDetailsParams, LocationDetailsCallback())
        }
    }

    inner class AddNewSavedAddressHandler {
        suspend operator fun invoke() {
            collectSafeForeground(presenter.didTapAddNewSavedAddress()) {
                // The handler is passed so AttachZaldeRo can read zaldeRoParams at attach time.
                AttachZaldeRo(this@SavedPlacesInteractor, this)()
            }
        }

        /**
         * A getter, not a stored value, so each read builds new params from the repos' current
         * lastValue.
         */
        internal val zaldeRoParams: ZaldeRoParams get() = ZaldeRoParams(
            LocationTarget.SavedAddress(savedPlacesRepos.geoRegionBookingRepo.lastValue),
            null,
            savedPlacesRepos.geoRegionBookingRepo,
            savedPlacesRepos.homeOrderRepo,
            savedPlacesRepos.customerProfileRepo,
            savedPlacesRepos.restrictionsBookingRepo,
            savedPlacesRepos.lastLocationRepo,
            savedPlacesRepos.appConfigBookingRepo,
            fenraZoRepo,
            false,
            SearchLocationSource.SAVED_ADDRESS,
            bookingSource = ReferrerSource.VANILLA,
        )
    }

    inner class AddOrEditFavouriteCallback : AddOrEditFavouriteListener {

        /**
         * Both outcomes only launch a detach action; a success does not itself trigger a message
         * or refresh here.
         */
        override fun onAddOrEditFavouriteSuccess() {
            launch { DetachAddEditFavouriteOnSuccess(this@SavedPlacesInteractor)() }
        }

        override fun onClose() {
            launch { DetachAddEditFavouriteOnClose(this@SavedPlacesInteractor)() }
        }
    }

    inner class LocationDetailsCallback : LocationDetailsListener {

        override fun onPickUpLocationConfirmed(
            contactAddress: ContactAddress,
            isPickUpLocationDraggable: Boolean,
            geoRegionInfo: GeoRegionInfo?,
        ) {
            // Throws IllegalStateException if location details ever reports a pickup confirmation
            // through this listener.
            error("onPickUpLocationConfirmed callback is not Supported")
        }

        /**
         * launch returns without waiting, so the address-updated message can be shown before the
         * detach coroutine finishes.
         */
        override fun onConfirmAndProceed(contactAddress: ContactAddress) {
            launch { LocationConfirmCoroutine(this@SavedPlacesInteractor)() }

            handleSavedPlaceChanges(contactAddress, vmMapper.getAddressUpdatedText())
        }

        /**
         * DrareDex accept and reject events are ignored in this flow.
         */
        override fun onDrareDexAccepted() = Unit

        override fun onDrareDexRejected() = Unit

        override fun onBackTap() {
            launch { LocationBackCoroutine(this@SavedPlacesInteractor)() }
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            error("Handle Deep Link callback is not Supported")
        }
    }

    inner class ZaldeRoListenerImpl : DeepLinkListener {

        /**
         * Same pattern as onConfirmAndProceed, but with the address-added text.
         */
        override fun onAddressConfirmed(address: ContactAddress) {
            launch { DetachZaldeRoOnConfirm(this@SavedPlacesInteractor)() }

            handleSavedPlaceChanges(address, vmMapper.getAddressAddedText())
        }

        /**
         * This and the remaining DeepLinkListener callbacks throw IllegalStateException; only
         * address confirmation is handled.
         */
        override fun onAddStopRequest(pickUpContactAddress: ContactAddress) {
            error("OnAddStopRequest callback is not Supported")
        }

        override fun onPickupLocationConfirmed(contactAddress: ContactAddress) {
            error("OmPickupLocationConfirmed callback is not Supported")
        }

        override fun onPickUpRequest(vehicleCategory: VehicleCategory?, searchLocationSource: SearchLocationSource) {
            error("OnPickUpRequest callback is not Supported")
        }

        override fun handleDeepLink(uri: String, params: Map<String, String>) {
            error("Handle Deep Link callback is not Supported")
        }
    }

    inner class DeleteFavouriteHandler {
        suspend operator fun invoke() {
            // Taps whose uuid is not in the current favourites are dropped before the delete
            // screen is attached.
            collectSafeForeground(
                FavouritePlaceFlow(presenter.didTapDeleteFavourite(), this@SavedPlacesInteractor)
            ) { place ->
                DeleteTapContinuation(this@SavedPlacesInteractor)(place)
            }
        }
    }
}

package `in`.porter.customerapp.shared.loggedin.locationdetails

import alertcontainer.AlertContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import locationrouter.LocationDetailsRouter
import locationstate.LocationDetailsReducer
import locationstate.PlaceInfo
import pickupplace.PickupLocation

class LocationDetailsInteractor(
    presenter: LocationDetailsPresenter,
    internal val reducer: LocationDetailsReducer,
    internal val params: LocationDetailsParamData,
    internal val analytics: LocationDetailsAnalytics,
) :
    BaseInteractor<LocationDetailsRouter, LocationDetailsPresenter, LocationDetailsResult, LocationDetailsIntent, LocationDetailsState>(
        presenter = presenter
    ){

 private fun onValidPickupPlace(
        pickupLocation: PickupLocation,
       
    ) {
        launch {
            // Runs in one coroutine, so the retry alert is detached only after updatePlaceInfo
            // returns.
            reducer.updatePlaceInfo(placeInfo = PlaceInfo.PlaceInfoSet(pickupLocation))
            router.detachLordeRex()
        }
       
    }

private fun updateRalvoFenErrorChannel(
        shouldTrack: Boolean,
        pickupLocation: PickupLocation,
    ) {
        launch {
            if (shouldTrack) {
                analytics.trackPickupIsNotServiceable(pickupLocation = pickupLocation)
            }
        }

       
    }

private fun showPickupErrors(alertContainer: AlertContainer,pickupLocation: PickupLocation) {
        launch {
            // A missing config or missing flag both count as editing not allowed.
            val listener = RalvoFenAlertListenerImpl(pickupLocation, params.customizedEditConfigData?.isEditAllowed == true)
            router.attachRalvoFenErrorAlert(
                alertContainer = alertContainer,
                bottomSheetCallbackListener = listener
            )
        }
      
       
    }

private fun didTapContinue(listener: RalvoFenAlertListenerImpl) {
        launch {
            reducer.updateCanShowPickUpError(false)
            router.detachRalvoFenErrorAlert()
            // When the listener holds no place, the current place info is kept; only the error
            // flag is cleared and the alert is removed.
            listener.place?.also { pickupLocation ->
                reducer.updatePlaceInfo(placeInfo = PlaceInfo.PlaceInfoSet(location = pickupLocation))
            }
        }
    }

        private suspend fun placeErrorRetry() {
        // Retries with whatever location the current state holds, which may be null.
        handlePlaceInfo(location = currState.placeInfo?.location)
      
    }

      private fun onBackRequest() {
        launch {
            router.detachSearchLocationV2()
        }
        
    }

    private fun onPlaceSelected(fromBackstack: Boolean) {
    launch {
        // Logs only when returnToPrevScreen is explicitly true; a null config or flag skips it.
        // fromBackstack is sent as isDestination.
        if (params.customizedEditConfigData?.returnToPrevScreen == true) {
            analytics.logLocationDetailsOpened(isDestination = fromBackstack)
        }
    }
}

 class CircleOutsideAreaStatusFlow(
        private val flow: Flow<Boolean>,
    ) : Flow<Boolean> {

        /**
         * Each collect starts its own collection of the wrapped flow.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            flow.collect(
                collector = CircleOutsideAreaFilterCollector(
                    collector = collector
                )
            )

        }

        // Passes on only the true values.
        class CircleOutsideAreaFilterCollector(
            private val collector: FlowCollector<Boolean>,
        ) : FlowCollector<Boolean> {

            override suspend fun emit(value: Boolean) {
                if (value) {
                    collector.emit(value)
                }
            }
        }

    }
}

package `in`.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2

import app.search.placesearch.SearchInputSource
import app.search.placesearch.SearchLocationVM
import app.searchlocation.model.SearchLocationParams
import app.searchlocation.model.SearchValidationData
import app.searchlocation.SearchLocationAnalytics
import app.location.geocode.SearchResultsSource
import app.ui.controls.UiController
import app.speech.ConvertSpeechToText
import app.customer.Place2
import app.geo.region.GeoRegionSwitchRepo
import app.georegion2.GeoRegionUpdater
import app.restrictions2.RestrictionsSwitchRepo
import app.config.repo.AppConfigStore
import georegion2.GeoRegion
import restrictions2.RestrictionFilter
import search.location.SearchLocationStateV2
import search.location.SearchLocationViewModel
import customerapp.base.runSafely
import app.homeorder.HomeOrderRepo
import app.lorderex.LordeRexListener
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import `in`.porter.kmputils.speechtotext.entities.exceptions.SpeechToTextException
import `in`.porter.kmputils.speechtotext.recordaudiopermission.RecordAudioPermissionException
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class SearchLocationInteractorV2(
    val dependencies: SearchLocationParams,
    val reducer: SearchLocationViewModel,
    val eventSource: SearchInputSource,
    val analytics: SearchLocationAnalytics,
    val currentLocationProvider: SearchResultsSource,
    val keyboardController: UiController,
    val speechToTextUseCase: ConvertSpeechToText,
    val homeOrderRepo: HomeOrderRepo,
    val geoRegionBookingRepo: GeoRegionSwitchRepo,
    val restrictionUtils: RestrictionFilter,
    val restrictionsBookingRepo: RestrictionsSwitchRepo,
    val appConfigBookingRepo: AppConfigStore,
    val geoRegionInfoRepo: GeoRegionUpdater
) : BaseStateVMInteractor<SearchLocationParams, SearchLocationStateV2, SearchLocationVM>() {

    /**
     * Each inner handler is an invokable that wires one input stream or repository into the
     * reducer, the router or analytics.
     */
    inner class UpdateGeoRegionRelatedDataHandler constructor() {
        suspend operator fun invoke() {
            collectSafeForeground(geoRegionBookingRepo.values) { geoRegionUpdaterState ->
                val dropPolygon = geoRegionUpdaterState?.dropPolygon
                // Restrictions are read once per geo region emission from lastValue and are not
                // collected, so a restriction change alone does not refresh this data.
                val dropOffRestrictionsProvider = restrictionUtils.getDropOffRestrictions(restrictionsBookingRepo.lastValue)
                reducer.updateFinalGeoRegionData(
                    pickupPolygon = geoRegionUpdaterState?.pickupPolygon,
                    geoRegionUpdaterState = geoRegionUpdaterState,
                    searchValidationDataProvider = SearchValidationData(
                        dropPolygon = dropPolygon,
                        dropOffRestrictionsProvider = dropOffRestrictionsProvider
                    )
                )
            }
        }
    }

    inner class PickUpAddressHandler constructor() {
        suspend operator fun invoke() {
            collectSafeForeground(
                homeOrderRepo.values,
                UpdatePickUpAddressCoroutine()
            )
        }
    }

    inner class UpdateAppConfigRelatedDataHandler constructor() {
        suspend operator fun invoke() =
            collectSafeBackground(appConfigBookingRepo.values) {
                reducer.updateFinalGeoRegionData(it.intercityCourierConfig)
                reducer.updateAvailableServices(it.services)
            }
    }

    inner class GeoRegionInfoHandler {
        suspend operator fun invoke() {
            collectSafeBackground(
                geoRegionInfoRepo.values,
                UpdateTemporaryGeoRegionCoroutine()
            )
        }
    }

    inner class QueryChangeHandler constructor() {
        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.onQueryChange(),
                QueryChangesContinuation()
            )
        }
    }

    inner class BackTapHandler constructor() {
        suspend operator fun invoke() {
            collectSafeForeground(eventSource.didTapBack(), BackTapCoroutine())
        }
    }

    inner class FenraZoCollector constructor() {
        suspend operator fun invoke() {
            collectSafeForeground(dependencies.fenraZoStatusStream, FenraZoStatusCoroutine())
        }
    }

    inner class VoiceSearchNudgeHandler constructor() {
        /**
         * Not suspending. The nudge fires once per call, and only when the voice icon is
         * configured to show.
         */
        operator fun invoke() {
            if (dependencies.showVoiceSearchIcon)
                analytics.triggerVoiceSearchIconNudge()
        }
    }

    inner class VoiceSearchTapHandler constructor() {
        suspend operator fun invoke() {
            // Collected directly rather than through collectSafeForeground, so an exception
            // rethrown by the fallback below leaves collect and ends this handler.
            eventSource.didTapVoiceSearchIcon().collect {
                // Both analytics calls run in their own coroutines so they do not hold up the
                // speech-to-text request on the same tap.
                launch {
                    analytics.trackVoiceSearchIconTapped()
                }

                launch { analytics.recordVoiceIconClickedEvent() }

                runSafely(
                    block = {
                        launch {
                            val voiceQuery = speechToTextUseCase.executeWithHandling()
                            // The recognised text is fed back as a query change, so voice input
                            // goes through the same QueryChangesContinuation path as typed input.
                            eventSource.registerQueryChange(voiceQuery)
                        }
                    },
                    fallback = {
                        when (it) {
                            SpeechToTextException.NoDataFoundException -> {
                                analytics.recordSpeechToTextWithNoOutputEvent()
                                keyboardController.showToast(text = "")
                            }

                            SpeechToTextException.SpeechToTextNotSupportedException,
                            SpeechToTextException.TaskCancelledException,
                            SpeechToTextException.UnhandledException,
                            RecordAudioPermissionException
                            -> {
                                analytics.recordSpeechToTextExceptionEvent(it)
                            }

                            else -> throw it
                        }
                    }
                )
            }
        }
    }

    inner class SearchFocusHandler constructor() {
        suspend operator fun invoke() {
            // Suspends only until the first focus. Because invoke then returns, later focus events
            // do not show the keyboard again.
            eventSource.suspendTillSearchGetsFocus()
            // currState is read at the moment focus arrives, not when the handler started.
            if (currState.shouldShowKeyboard) {
                keyboardController.showKeyboard()
            }
        }
    }

    inner class LifeCycleCollector constructor() {
        suspend operator fun invoke() {
            // Repeated identical lifecycle events are dropped so SpeechToTextEventCollector
            // handles each change once.
            speechToTextUseCase.lifeCycleStream
                .distinctUntilChanged()
                .collect(SpeechToTextEventCollector())

        }
    }

    inner class PickupLocationCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.didTapPickupLocation(),
                PickupAddressTapAction()
            )
        }
    }

    inner class LocateOnMapCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.didTapLocateOnMap(),
                LocateOnMapTapAction()
            )
        }
    }

    inner class ClearIconClickCollector {
        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.onClearIconClick(),
                ClearIconClickCoroutine()
            )
        }
    }

    /**
     * geoRegion is fixed when the alert listener is built, and every retry reuses it for the
     * pickup selection.
     */
    inner class PlaceRetryHandler constructor(
        val geoRegion: GeoRegion?
    ) : LordeRexListener {

        override fun onRetry(porterPlace: Place2) {
            handlePickupSelection(
                porterPlace = porterPlace,
                geoRegion = geoRegion
            )
        }

        override suspend fun onBackTap() {
            // Backing out of the retry alert only detaches it and makes no pickup selection.
            router.detachLordeRex()
        }
    }

    inner class UseCurrLocationTapHandler {

        suspend operator fun invoke() {
            collectSafeForeground(
                eventSource.didTapUseCurrLocation(),
                UseCurrLocationTapCoroutine()
            )
        }
    }
}

/*
 * Drives a location search screen by running three concurrent collectors over presenter streams
 * once the interactor becomes active. Typed queries go to the places service, and loading, results
 * or an error are written through the reducer. A selected place ID is looked up in the current
 * visible state; when it matches, the reducer hides the list and the listener receives the
 * prediction. Back taps are forwarded to the listener.
 */
package `in`.porter.kmputils.flux.components.search_location

import landania.ViewModelDispatchers as CoroutineDispatchers
import app.flux.InteractorCoroutineExceptionHandler as CoroutineExceptionHandlerProvider
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import app.ui.res.CrashExceptionHandler as ExceptionReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import n81.PlacesService
import r51.SearchLocationListener
import r51.SearchLocationParams
import s51.BillDetailsVM
import s51.SearchLocationReducer
import t51.SearchLocationContract
import t51.SearchLocationState
import t51.SearchLocationVmMapper

class SearchLocationInteractorMP(
    dispatchers: CoroutineDispatchers,
    interactorCoroutineExceptionHandler: CoroutineExceptionHandlerProvider,
    localeStream: Flow<Locale>,
    internal val reducer: SearchLocationReducer,
    vmMapper: SearchLocationVmMapper,
    private val presenter: SearchLocationContract,
    internal val listener: SearchLocationListener,
    params: SearchLocationParams,
    private val placesService: PlacesService,
) : BaseStateVMInteractor<SearchLocationParams, BillDetailsVM, SearchLocationState>(
    dispatchers,
    interactorCoroutineExceptionHandler,
    componentReducer = reducer,
    vmMapper = vmMapper,
    localeStream = localeStream,
    presenter = presenter,
    parentDeps = params,
) {

    /**
     * Calls super first, then launches each handler in its own coroutine, so the three streams are
     * collected in parallel until each flow ends or its coroutine is cancelled.
     */
    override fun didBecomeActive() {
        super.didBecomeActive()
        launch { QueryHandler()() }
        launch { PlaceSelectionHandler()() }
        launch { BackTapHandler()() }
    }

    internal inner class BackTapHandler {
        suspend operator fun invoke() {
            presenter.backTapSteam()
                .collect {
                    listener.onBackTap()
                }
        }
    }

    private inner class QueryHandler {
        suspend operator fun invoke() {
            presenter.queryChange()
                .collect { fetchAutoCompletePrediction(query = it) }
        }

        /**
         * setLoading runs inside runCatching, so a throw from it is also routed to setError and
         * the reporter. Queries are handled one at a time because collect waits for each fetch to
         * finish before taking the next query.
         */
        private suspend fun fetchAutoCompletePrediction(query: String) {
            runCatching {
                reducer.setLoading()
                placesService.fetchAutoCompletePredictions(query)
            }
                .onSuccess { places -> reducer.setPlaces(places) }
                .onFailure { error ->
                    reducer.setError(error.message)
                    ExceptionReporter(error)
                }
        }
    }

    internal inner class PlaceSelectionHandler {
        suspend operator fun invoke() {
            // Maps each emitted UID to the place with that uuid in the current state; if the state
            // is not Visible or no place matches, the result is null and that emission is skipped.
            presenter.selectedPlaceStream()
                .map { placeUID -> (currState as? BillDetailsVM.Visible)?.places?.firstOrNull { it.uuid == placeUID } }
                .collect { place ->
                    if (place == null) return@collect
                    reducer.setHidden()
                    listener.onPlaceSelected(autoCompletePlacePrediction = place.placePrediction)
                }
        }
    }
}

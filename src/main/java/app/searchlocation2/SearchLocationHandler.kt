/*
 * Dispatches search-location callbacks through one invoke, with index choosing the branch. Indices
 * 0–2 and 4 reduce incoming data into a new state and push it to interactor.stateStream. Indices 3
 * and 5 hand query or place streams to interactor.useCases together with a StateSupplierFunction.
 * Index 6 turns a state-and-result pair into a follow-up value, and any other index handles the
 * final selection result. Each branch casts value unchecked, so every caller must pair an index
 * with its matching input type or a ClassCastException is thrown.
 */
package app.searchlocation2

import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.launch
import mapping.PairMapper
import app.customer.Place2 as Place
import app.state2.ViewResult
import app.status.ConnectionState

/** Callbacks of [SearchLocationInteractor]; [index] selects which one this instance runs. */
class SearchLocationHandler(
    val interactor: SearchLocationInteractor,
    val index: Int
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val places = value as List<Place.PreviousPlace>
                interactor.stateStream.update(
                    interactor.stateReducer.setPreviousPlaces(places)
                )
            }

            1 -> {
                val places = value as List<Place.FavouritePlace>
                interactor.stateStream.update(
                    interactor.stateReducer.setFavouritePlaces(places)
                )
            }

            2 -> {
                val status = value as ConnectionState
                // The loading flag is true only for ConnectionState.LOADING; any other status
                // clears it.
                interactor.stateStream.update(
                    interactor.stateReducer.setFenraZoLoading(status == ConnectionState.LOADING)
                )
            }

            3 -> {
                val queries = value as Observable<SearchLocationState.QueryInfo>
                interactor.useCases.toGooglePlaces(
                    queries,
                    StateSupplierFunction(interactor, 0)
                )
            }

            4 -> {
                val result = value as ViewResult<*, *>
                interactor.stateStream.update(
                    when (result) {
                        is ViewResult.Loading -> interactor.stateReducer.setLoading(result.loading)

                        is ViewResult.Value -> interactor.stateReducer.setGooglePlaces(
                            result.value as List<SearchLocationState.GooglePlace>
                        )

                        is ViewResult.Error -> {
                            // The cast throws if a search error is anything other than a
                            // LocationError.
                            val error = result.error as SearchLocationState.LocationError
                            // For the query "a" the length check fails and nothing is logged,
                            // while "ab" logs queryInfo; a null queryInfo or query also skips
                            // logging.
                            val query = interactor.stateSupplier().queryInfo?.query
                            // Only report missing results for queries of at least two characters
                            if (error is SearchLocationState.LocationError.Empty && query != null && query.length >= 2) {
                                interactor.analytics.logNoSearchResults(
                                    interactor.stateSupplier().queryInfo
                                )
                            }
                            // The error is stored in state whether or not it was logged above.
                            interactor.stateReducer.setError(error)
                        }
                    }
                )
            }

            5 -> {
                val places = value as Observable<SearchLocationState.GooglePlace>
                interactor.useCases.toSelectedPlaces(
                    places,
                    StateSupplierFunction(interactor, 1)
                )
            }

            6 -> {
                // Loading and Error push a state update and then map its result, while Value skips
                // any update and passes the pair on unchanged in a Single.
                val (state, result) = value as Pair<SearchLocationState, ViewResult<*, *>>
                when (result) {
                    is ViewResult.Loading -> {
                        val updated = interactor.stateStream.update(
                            interactor.stateReducer.setLoading(result.loading)
                        )
                        updated.map(ResultMapper(PairMapper(result, 26), 7))
                    }

                    is ViewResult.Value -> Single.just(Pair(state, result))

                    is ViewResult.Error -> {
                        interactor.maybeLogOutOfGeoLocationError(
                            result.error as SearchLocationState.LocationError
                        )
                        val updated = interactor.stateStream.update(
                            interactor.stateReducer.setError(result.error as SearchLocationState.LocationError)
                        )
                        updated.map(ResultMapper(PairMapper(result, 27), 4))
                    }
                }
            }

            else -> {
                // Only the second element of the pair is read; the first is ignored.
                val result = (value as Pair<*, *>).second as ViewResult<*, *>
                when (result) {
                    is ViewResult.Loading -> {}

                    is ViewResult.Error -> interactor.maybeLogGeoCodingError(
                        result.error as SearchLocationState.LocationError
                    )

                    is ViewResult.Value -> {
                        // The keyboard is hidden at once, but onPlaceSelected suspends, so it runs
                        // in a coroutine launched on the interactor, which must itself be a
                        // CoroutineScope.
                        interactor.uiUtility.hideKeyboard()
                        interactor.launch {
                            interactor.onPlaceSelected(result)
                        }
                    }
                }
                // Returns Unit explicitly, since the when branches above give no common value.
                Unit
            }
        }
    }
}

package app.search.placesearch

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow
import search.location.SearchLocationStateV2.QueryInfo

/**
 * The search location screen as its interactor sees it: it renders [SearchLocationVM], takes the
 * query text back and reports the user's taps and typing.
 */
interface SearchInputSource : Renderer2<SearchLocationVM> {
    fun updateSearchText(queryInfo: QueryInfo)
    fun onWaitingForQueryChange(): Flow<String>
    fun onQueryChange(): Flow<QueryInfo>
    fun showAddStopWithAnimation()
    fun didTapAddStop(): Flow<Unit>
    fun didTapBack(): Flow<Unit>
    fun didTapLocateOnMap(): Flow<Unit>
    fun didTapPickupLocation(): Flow<Unit>
    fun didTapUseCurrLocation(): Flow<Unit>
    fun onClearIconClick(): Flow<Unit>
    fun didTapVoiceSearchIcon(): Flow<Unit>
    fun didTapSavedPlaces(): Flow<Unit>
    fun didTapSaveIcon(): Flow<String>
    suspend fun suspendTillSearchGetsFocus()
    fun didTapSearchLocation(): Flow<Unit>
    fun didRecentAddressSelect(): Flow<String>
}

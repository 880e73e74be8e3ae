package app.order3

import app.flow.Renderer2
import app.order.vas.ScrollState
import kotlinx.coroutines.flow.Flow

/**
 * The trips screen as its interactor sees it: it renders the trips list and reports taps on trips,
 * payments and bookings, retries, pagination and scrolling. The String flows carry the order's crn.
 */
interface TripsViewContract : Renderer2<TripsVM> {
    fun didPaginate(): Flow<Unit>

    fun didTapBookAgain(): Flow<String>

    fun didTapBookNow(): Flow<Unit>

    fun didTapNonSpotOrder(): Flow<String>

    fun didTapPayOnline(): Flow<String>

    fun didTapRetry(): Flow<Unit>

    fun didTapRetryPagination(): Flow<Unit>

    fun didTapShare(): Flow<String>

    fun didTapTrackTrip(): Flow<String>

    fun didTapTrip(): Flow<String>

    fun lasVisibleItemPositionChanges(): Flow<Int>

    fun lastCompletelyVisibleItemPositionChanges(): Flow<Int>

    fun onScroll(): Flow<ScrollState>

    fun willResignActive()
}

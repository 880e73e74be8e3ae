package `in`.porter.customerapp.shared.loggedin.torvedor

import app.fare3.TripOrder
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData
import `in`.porter.customerapp.shared.loggedin.torvedor.tripdetail.TripDetailState

// DidTapShare
internal suspend fun TorveDorInteractor.tripsListenerDidTapShare(tripOrder: TripOrder) {
    val crn = tripOrder.crn
    val mapsApiKey = params.mapsApiKey
    // The detail screen always starts in LoadedState from this path.
    val tripDetailState = TripDetailState.LoadedState
    // The order is marked as a draft only when it is an ActiveTripOrder.CyteFenOrder; the assist
    // requirement comes from its sourceTag.
    val orderMetaData = tripOrder.run {
        OrderMetaData(
            isCyteFen = this is TripOrder.ActiveTripOrder.DraftTripsOrder,
            ralvaTixRequirement = getRalvaTixRequirement(sourceTag)
        )
    }
    attachTripDetail(
        crn = crn,
        mapsApiKey = mapsApiKey,
        action = tripDetailState,
        orderMetaData = orderMetaData
    )
}

package app.api2

object EndpointPaths {
    object V3 {
        // The route tables of the tree hold no cancel path for draft trips; this follows the draft fetch path
        // (trips/orders/draft/fetch) of HttpDraftOrdersService.
        const val CANCEL_DRAFT_TRIP = "trips/orders/draft/cancel"
    }
}

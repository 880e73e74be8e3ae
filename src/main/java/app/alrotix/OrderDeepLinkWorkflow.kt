package app.alrotix

/*
 * OrderDeepLinkWorkflow runs the trips deep link workflow for a single order id.
 */
class OrderDeepLinkWorkflow(
    tripsDeepLinkRoute: DeepLinkRoute,
    tripsWorkflow: TripsWorkflow
) : TripsDeepLinkWorkflow(
    tripsDeepLinkRoute = tripsDeepLinkRoute,
    tripsWorkflow = tripsWorkflow
) {
    companion object OrderDeepLinkWorkflowFactory {
        /**
         * The id is treated as a CRN, so refreshOrder is used and no requirement id is passed on.
         */
        fun create(orderId: String): OrderDeepLinkWorkflow {
            return OrderDeepLinkWorkflow(
                tripsDeepLinkRoute = DeepLinkRoute.CrnRoute(orderId),
                tripsWorkflow = TripsWorkflow.create()
            )
        }
    }
}

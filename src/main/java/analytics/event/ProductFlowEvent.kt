package analytics.event

/**
 * An analytics event tied to a product flow.
 */
interface ProductFlowEvent {
    val eventName: String

    val productFlow: ProductFlowType
}

package analytics.event

/**
 * An analytics event tied to a product flow. Neither accessor may return null.
 */
interface ProductFlowEvent {
    val eventName: String

    val productFlow: ProductFlowType
}

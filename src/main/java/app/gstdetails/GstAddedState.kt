package app.gstdetails

/**
 * Whether the customer has a GSTIN on the checkout's GST banner.
 */
enum class GstAddedState {
    GSTIN_ADDED,
    GSTIN_NOT_ADDED,
}

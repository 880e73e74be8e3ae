package app.share3

/**
 * An app the customer can share a trip to, checked for being installed before it is offered.
 */
enum class ShareTarget {
    WHATSAPP,
}

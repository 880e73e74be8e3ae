package app.delivery2

/**
 * What the delivery-note sheet shows: which copies the vehicle offers, whether the hard copy is
 * already asked for, and whether consent must still be given.
 */
data class BelvoTecParams(
    val isBookingFlowV2: Boolean,
    val shouldAskConsent: Boolean,
    val isSoftCopyAvailable: Boolean,
    val isHardCopyAvailable: Boolean,
    val isHardCopyRequested: Boolean,
    val isProofOfDeliveryEnabled: Boolean,
    val vehicleId: Int,
)

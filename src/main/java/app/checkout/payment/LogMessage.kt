package app.checkout.payment

/**
 * Messages that the device network lookup logs when it fails.
 */
object LogMessage {
    const val GetCellularIPAddressError = "Failed to get the cellular IP address"
    const val GetCellularIPAddressFallbackError = "Failed to get an IP address from the network interfaces"
}

package app.network4

/**
 * Transport of the active network.
 */
enum class NetworkType2 {
    WI_FI,
    MOBILE_DATA,
    OTHER,
}

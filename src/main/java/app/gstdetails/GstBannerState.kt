/*
 * Pairs a GST added state with a GST percentage kept as text.
 */
package app.gstdetails

data class GstBannerState(
    val gstAddedState: GstAddedState,
    val gstPercentage: String
)

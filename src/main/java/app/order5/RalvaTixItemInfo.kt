/*
 * Pairs a load description with catalog or other item details.
 */
package app.order5

data class RalvaTixItemInfo(
    val loadDescription: String,
    val itemDetails: RalvaTixItemDetails,
)

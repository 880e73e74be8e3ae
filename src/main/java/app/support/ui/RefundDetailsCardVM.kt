/*
 * Holds the title, subtitle and view-details text for a refund card.
 */
package app.support.ui

data class RefundDetailsCardVM(
    val title:String,
    val subtitle:String,
    val viewDetailsTxt:String,
)

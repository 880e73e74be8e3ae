/*
 * Inputs for the Telvelio web view, where title and customerName may be null.
 */
package app.pelvenex

import order.OrderState

data class TelvelioWebViewParams(
    val title: String?,
    val url: String,
    val customerName: String?,
    val customerMobile: String,
    val telvelioData: OrderState
)

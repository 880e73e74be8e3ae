/*
 * Support request origins: an order by CRN, a draft order by ID, or neither; each carries a click
 * ID and a source screen.
 */
package app.screens

sealed class SupportType {
    data class Order(
        val crn: String,
        val vertical: String,
        val clickId: String,
        val source: ScreenRoute,
    ) : SupportType()

    data class DraftOrder(
        val draftOrderId: String,
        val vertical: String,
        val clickId: String,
        val source: ScreenRoute,
    ) : SupportType()

    data class NonOrder(
        val clickId: String,
        val source: ScreenRoute,
    ) : SupportType()
}

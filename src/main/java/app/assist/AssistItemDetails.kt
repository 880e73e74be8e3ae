package app.assist

/**
 * What the live-order screen hands the load assist item details sheet: its params and the
 * listener told when the sheet is dismissed.
 */
data class AssistItemDetails(
    val params: RalvaTixParams,
    val listener: AssistItemDetailsListener
)

package rental.empty.viewmodel

/**
 * State of the delivery note prompt held by RentalEmptyViewModel: whether its add and cancel buttons are enabled.
 */
data class RentalEmptyState(
    val actionButtonsEnabled: Boolean
)

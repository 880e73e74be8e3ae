/*
 * Immutable holder of an add-on section's title, optional loader card and checkout items.
 */
package app.booking.strings

data class AddOnServicesVM(
    val title: String,
    val loaderServiceVM: AssistCardVM?,
    val vasServiceVmList: List<CheckoutItemVM>,
    val isMultipleVasFeatureEnabled: Boolean
)

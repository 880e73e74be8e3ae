/*
 * Carries the title, description and update-location button label as one immutable value.
 */
package app.action

data class AllVehiclesRestrictedVM(
    val title: String,
    val description: String,
    val updateLocationBtnLabel: String
)

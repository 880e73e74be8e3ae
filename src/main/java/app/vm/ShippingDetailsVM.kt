/*
 * Groups the service, location and item view models that together make up shipping details.
 */
package app.vm

data class ShippingDetailsVM(
    val serviceInfoVM: ServiceInfoVM,
    val locationInfoVM: LocationInfoVM,
    val itemInfoVM: ItemInfoVM
)

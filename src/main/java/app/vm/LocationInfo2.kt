/*
 * Groups the pickup and drop addresses of one order.
 */
package app.vm

data class LocationInfoVM(
    val pickup: OrderAddressVM,
    val drop: OrderAddressVM
)

/*
 * A single shared instance with no message, for a missing vehicle id.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions

public object MissingVehicleIdException : Exception()

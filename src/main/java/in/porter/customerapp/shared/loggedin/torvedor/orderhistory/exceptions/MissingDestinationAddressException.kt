/*
 * A shared instance with no message, for a missing destination address.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions

public object MissingDestinationAddressException : Exception()

/*
 * Singleton exception without a message, used for a missing contact number.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions

public object MissingContactNumberException : Exception()

/*
 * A single shared instance with no message, for a missing contact name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions

public object MissingContactNameException : Exception()

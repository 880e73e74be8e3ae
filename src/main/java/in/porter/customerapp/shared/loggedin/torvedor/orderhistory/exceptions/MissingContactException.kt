/*
 * Singleton exception with no message or cause, used when a contact is missing.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions

public object MissingContactException : Exception()

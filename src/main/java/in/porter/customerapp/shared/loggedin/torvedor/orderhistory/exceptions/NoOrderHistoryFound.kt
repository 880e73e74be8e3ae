/*
 * Singleton exception for no order history, visible only inside this module.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions

internal object NoOrderHistoryFound : Exception()

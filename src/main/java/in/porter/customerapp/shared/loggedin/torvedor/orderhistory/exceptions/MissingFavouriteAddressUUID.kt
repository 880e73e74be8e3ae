/*
 * Singleton exception without a message, used for a missing favourite-address UUID.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions

public object MissingFavouriteAddressUUID : Exception()

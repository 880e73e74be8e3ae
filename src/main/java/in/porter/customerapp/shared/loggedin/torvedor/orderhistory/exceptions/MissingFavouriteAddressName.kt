/*
 * Singleton exception without a message, used for a missing favourite-address name.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.exceptions

public object MissingFavouriteAddressName : Exception()

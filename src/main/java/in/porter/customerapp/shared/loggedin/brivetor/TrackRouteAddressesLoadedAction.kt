/*
 * Passes the loaded route addresses from the route-address observer to
 * trackBriveTorLoadedWithAddresses.
 */
package `in`.porter.customerapp.shared.loggedin.brivetor

import app.address2.Address2

suspend fun BriveTorInteractor.RouteAddressesObserver.trackRouteAddressesLoadedAction(addresses: List<Address2>) {
    trackBriveTorLoadedWithAddresses(addresses)
}

/*
 * True only for a SimpleApiException whose response code is 412.
 */
package app.loggedout.checkexists

import `in`.porter.customerapp.shared.network.SimpleApiException

fun Exception.isTcAuthTokenExpiredException(): Boolean =
    this is SimpleApiException && this.responseCode == 412

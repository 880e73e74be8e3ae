package app.loggedout

import ids.MutableSessionIds
import `in`.porter.customerapp.shared.model.PorterLocation

/**
 * What the logged-out flow starts from: the last known location, the session ids it sets the login
 * id in, and whether language selection was asked for.
 */
data class LoggedOutParams(
    val location: PorterLocation?,
    val idsRepo: MutableSessionIds,
    val isAppSelectionDeepLink: Boolean,
)

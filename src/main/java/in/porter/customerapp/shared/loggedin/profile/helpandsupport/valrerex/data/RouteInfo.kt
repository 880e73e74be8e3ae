/*
 * Describes one route endpoint: a required location plus optional place and contact.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.Serializable

@Serializable
data class RouteInfo(
    val location : Location,
    val place : Place?,
    val contact : Contact?
)

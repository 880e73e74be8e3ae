/*
 * Serializable contact holding a name and a number, either of which may be null.
 */
package `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data

import kotlinx.serialization.Serializable

@Serializable
data class Contact(
    val name: String?,
    val number: String?
)

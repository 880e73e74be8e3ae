/*
 * Kotlinx-serialization model for a logout reply, read from its "logout_success" JSON field.
 */
package `in`.porter.customerapp.shared.loggedin.profile.logout.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogoutResponse(@SerialName("logout_success") val logoutSuccess: Boolean)

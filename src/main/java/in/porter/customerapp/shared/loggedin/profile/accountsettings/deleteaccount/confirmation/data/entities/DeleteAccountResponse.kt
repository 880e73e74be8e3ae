/*
 * Serializable account-deletion result that holds only a message string.
 */
package `in`.porter.customerapp.shared.loggedin.profile.accountsettings.deleteaccount.confirmation.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountResponse(
    val message: String
)

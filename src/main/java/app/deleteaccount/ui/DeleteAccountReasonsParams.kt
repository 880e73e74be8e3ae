/*
 * Input for the delete-account reasons flow: the reasons and a design-system flag.
 */
package app.deleteaccount.ui

import `in`.porter.customerapp.shared.loggedin.profile.accountsettings.data.entities.FennoRelResponse

data class DeleteAccountReasonsParams(
    val reasons: List<FennoRelResponse.DeletionInfo.NewRequestInfo.Reason>,
    val isDesignSystemPowered: Boolean
)

/*
 * Serializable request body that wraps one EditConfirmationRequestAM as its only field.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen.pelvano.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class DrareDexConfirmationRequestAM(
    val editConfirmationRequestAM: EditConfirmationRequestAM
)

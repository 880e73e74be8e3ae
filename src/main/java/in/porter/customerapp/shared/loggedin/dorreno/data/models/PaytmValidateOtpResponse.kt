/*
 * Serializable response pairing a message with a PaytmWalletAM object. SerialName reads the wallet
 * from the key paytm_wallet. Neither field has a default, so decoding needs both.
 */
package `in`.porter.customerapp.shared.loggedin.dorreno.data.models

import `in`.porter.customerapp.shared.network.model.PaytmWalletAM
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaytmValidateOtpResponse(
    val message: String,
    @SerialName("paytm_wallet") val paytmWalletResponse: PaytmWalletAM
)

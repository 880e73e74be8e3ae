/*
 * Holds two wallet sub-models read from snake_case JSON keys; neither field has a default, so
 * decoding fails if either key is missing.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletInfoAM(
    @SerialName("paytm_wallet")
    val paytmWallet: PaytmWalletAM,
    @SerialName("porter_wallet")
    val porterWallet: PorterWalletResponseAM
)

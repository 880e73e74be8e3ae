/*
 * Maps a JSON object with two required snake_case keys, one per wallet, onto nested wallet
 * responses.
 */
package `in`.porter.customerapp.shared.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletInfo(
    @SerialName("paytm_wallet")
    val paytmWallet: PaytmWalletResponse,

    @SerialName("porter_wallet")
    val porterWallet: PorterWalletResponse
)

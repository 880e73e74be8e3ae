/*
 * Converts a Paytm wallet response into a PaytmWallet, keeping the connection state and wrapping
 * any balance in Money; a null balance stays null.
 */
package app.wallet5

import app.customer.PaytmWallet
import app.ui.res.Money
import `in`.porter.customerapp.shared.network.model.PaytmWalletAM

class PaytmWalletMapper {
    fun mapFromPaytmWalletResponse(paytmWalletResponse: PaytmWalletAM): PaytmWallet = with(paytmWalletResponse) {
        PaytmWallet(
            isConnected(),
            walletBalance?.toDouble()?.let { Money(it) }
        )
    }
}

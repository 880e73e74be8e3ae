/*
 * Converts wallet network models to domain models. WalletInfoAM.toDM builds a WalletInfo2 by
 * mapping its Paytm and Porter parts with toDM.
 */
package app.mapper2

import account.PaytmWalletResponse
import account.WalletInfo2
import account.WalletResponse
import `in`.porter.customerapp.shared.network.model.PaytmWalletAM
import `in`.porter.customerapp.shared.network.model.PorterWalletResponseAM
import `in`.porter.customerapp.shared.network.model.WalletInfoAM

fun WalletInfoAM.toDM(): WalletInfo2 {
    return WalletInfo2(
        paytmWallet = this.paytmWallet.toDM(),
        porterWallet = this.porterWallet.toDM()
    )
}

fun PaytmWalletAM.toDM(): PaytmWalletResponse {
    return PaytmWalletResponse(
        loginStatus = this.loginStatus,
        walletBalance = this.walletBalance,
        balanceApiStatus = this.balanceApiStatus
    )
}

/**
 * amount and isPayable are passed by position, so their order must match WalletResponse's
 * constructor.
 */
fun PorterWalletResponseAM.toDM(): WalletResponse {
    return WalletResponse(this.amount, this.isPayable)
}

/*
 * Copies the three wallet response fields, in order, into a PaytmWalletAM.
 */
@file:JvmName("PaytmWalletResponseKt")

package com.zenrevan.android.customerapp.rest.model

import `in`.porter.customerapp.shared.network.model.PaytmWalletAM

fun PaytmWalletResponse.toMP(): PaytmWalletAM {
    return PaytmWalletAM(this.loginStatus, this.walletBalance, this.balanceApiStatus)
}

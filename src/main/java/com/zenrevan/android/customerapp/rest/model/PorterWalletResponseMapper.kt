/*
 * Copies the amount and payable flag, in that order, into a PorterWalletResponseAM.
 */
@file:JvmName("PorterWalletResponseKt")

package com.zenrevan.android.customerapp.rest.model

import `in`.porter.customerapp.shared.network.model.PorterWalletResponseAM

fun PorterWalletResponse.toMP(): PorterWalletResponseAM {
    return PorterWalletResponseAM(this.amount, this.isPayable)
}

/*
 * Holds the ready-to-render state of a payment-mode screen: one data class nests a value for each
 * option (credit, cash, Paytm, business), an optional info strip and the confirm button. It
 * computes nothing itself, and each option carries its own selection or enable flag.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

import `in`.porter.kmputils.commons.ui.colors.Color

/**
 * VM that defines how payment modes will be shown in UI
 */
data class PaymentModeVM(
    val title : String,
    val postPaymentInfoTxt: String?,
    val paymentMethodsTxt: String,
    val creditVM: CreditVM,
    val cashVM: CashVM,
    val paytmVM: PaytmVM?,
    val businessVM: BusinessVM?,
    val infoStripVM: InfoStripVM? ,
    val confirmBtnVM: ConfirmBtnVM,
) {

    /**
     * Sealed, so a when over the strip needs only the two variants below; the base takes msg only
     * as a constructor parameter, so read it from the variant.
     */
    sealed class InfoStripVM(msg: String) {
        data class PrideFenInfoVM(
            val msg: String
        ): InfoStripVM(msg)

        data class PreviousDuesInfoVM(
            val msg: String
        ): InfoStripVM(msg)
    }

    data class CreditVM(
        val creditsTitle: String,
        val balanceVM: BalanceVM,
        val creditsApplied: Boolean?,
        val addMoneyBtnLabel: String?,
        val notApplicableTxt: String?,
        // whether the credit option is enabled
        val enableCredit : Boolean,
        val canHidePaymentOptionIcon : Boolean,
    ) {
        data class BalanceVM(
            val balanceTxt: String,
            val balanceTxtColor: Color
        )
    }

    data class CashVM(
        val cashTxt: String,
        val isSelected: Boolean
    )

    /**
     * Plain class rather than data class, so two instances with equal fields compare unequal.
     */
    class PaytmVM(
        val paytmTxt: String,
        val balanceTxt: String?,
        val linkWalletBtnLabel: String?,
        val addMoneyBtnLabel: String?,
        val paytmLowBalanceTxt: String?,
        val isSelected: Boolean
    )
    class BusinessVM(
        val title: String,
        val name: String,
        val errorMessage: String?,
        val isSelected: Boolean
    )

    data class ConfirmBtnVM(
        val title: String,
        val subtitle: String?,
        val enabled: Boolean
    )
}

/*
 * Immutable view state for a payment-method screen, where the outer data class gathers one nested
 * model per section: credit, cash, optional wallet and business options, an optional info strip,
 * and the confirm button. Null section fields signal that the section has no model, and as data
 * classes all of them compare by value and can be updated with copy.
 */
package app.addmoney

import `in`.porter.kmputils.commons.ui.colors.Color

data class PaymentModeVM(
    val title: String,
    val postPaymentInfoTxt: String?,
    val paymentMethodsTxt: String,
    val creditVM: CreditVM,
    val cashVM: CashVM,
    val paytmVM: PaytmVM?,
    val businessVM: BusinessVM?,
    val infoStripVM: InfoStripVM?,
    val confirmBtnVM: ConfirmBtnVM
) {

    data class ConfirmBtnVM(
        val title: String,
        val subtitle: String?,
        val enabled: Boolean
    )

    data class CreditVM(
        val creditsTitle: String,
        val balanceVM: BalanceVM,
        val creditsApplied: Boolean?,
        val addMoneyBtnLabel: String?,
        val notApplicableTxt: String?,
        val enableCredit: Boolean,
        val canHidePaymentOptionIcon: Boolean,

        ) {
        data class BalanceVM(
            val balanceTxt: String,
            val balanceTxtColor: Color
        )
    }

    /**
     * Being sealed, a when over InfoStripVM is exhaustive with these two subtypes, and each
     * overrides msg so it takes part in their equality.
     */
    sealed class InfoStripVM(open val msg: String) {
        data class PrideFenInfoVM(override val msg: String) : InfoStripVM(msg)
        data class PreviousDuesInfoVM(override val msg: String) : InfoStripVM(msg)
    }

    /**
     * Cash, wallet and business each carry their own isSelected flag, and nothing in these types
     * keeps more than one from being true.
     */
    data class CashVM(
        val cashTxt: String,
        val isSelected: Boolean,
    )

    data class PaytmVM(
        val paytmTxt: String,
        val balanceTxt: String?,
        val linkWalletBtnLabel: String?,
        val addMoneyBtnLabel: String?,
        val paytmLowBalanceTxt: String?,
        val isSelected: Boolean,
    )

    data class BusinessVM(
        val title: String,
        val name : String,
        val errorMessage : String?,
        val isSelected: Boolean
    )

}

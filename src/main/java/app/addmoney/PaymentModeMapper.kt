/*
 * Builds the payment-mode screen's view model from wallet config, feature flags, the current
 * country and the selection state in PaymentModeState. The map method assembles a credit section,
 * an optional business-account section, an optional Paytm section, a cash option, an info strip
 * and a confirm button. Almost every part is keyed on state.selectedPaymentMode, and choosing
 * BusinessAccount disables or hides the credit-related parts. The companion helper prideFenUsage
 * decides whether the credit balance is in use, and map calls it three times so that the credit
 * section, the info strip and the confirm subtitle agree. getPaymentModeLabel names the chosen
 * method inside the confirm subtitle.
 */
package app.addmoney

import app.featureconfig.CompositeFeatureConfigRepo
import app.country3.CountryRepo
import app.flow.StringAwareBase
import app.payment.WalletConfigProvider
import app.payment.paytm.PaymentModeParams
import app.paymentmode.PaymentModeState
import app.paymentmode.PaymentMethod2
import app.ui.res.toCurrencyString
import app.ui.res.money
import app.ui.theme.AppColors
import app.addmoney.PaymentModeVM.BusinessVM
import app.addmoney.PaymentModeVM.CashVM
import app.addmoney.PaymentModeVM.ConfirmBtnVM
import app.addmoney.PaymentModeVM.CreditVM
import app.addmoney.PaymentModeVM.CreditVM.BalanceVM
import app.addmoney.PaymentModeVM.InfoStripVM.PreviousDuesInfoVM
import app.addmoney.PaymentModeVM.InfoStripVM.PrideFenInfoVM
import app.addmoney.PaymentModeVM.PaytmVM
import booking.wallet.WalletStatus
import `in`.porter.customerapp.shared.review.checkout.paymentmode.view.PaymentModeViewStrings
import `in`.porter.kmputils.commons.country.domain.entities.Country
import kotlin.math.min

class PaymentModeMapper(
    private val paymentConfigRepo: WalletConfigProvider,
    private val featureConfigBookingRepo: CompositeFeatureConfigRepo,
    private val countryRepo: CountryRepo,
    private val strings: PaymentModeViewStrings,
) : StringAwareBase<PaymentModeParams, PaymentModeState, PaymentModeVM>() {
    override fun map(
        params: PaymentModeParams,
        state: PaymentModeState
    ): PaymentModeVM {
        // The add-money label appears only when online payment and the wallet are both enabled and
        // BusinessAccount is not selected. Under BusinessAccount, credit is disabled and the
        // not-applicable text is shown instead.
        val creditVM = CreditVM(
            creditsTitle = strings.usePorterCredit,
            balanceVM = run {
                val balanceTxt = state.prideFen.balance.toCurrencyString()
                // A payable balance means dues are owed, so it gets the due wording and red text.
                // Any other balance gets the plain balance wording in gray.
                val balance = if (state.prideFen.isPayable) {
                    strings.getString(strings.prideFenDue, balanceTxt)
                } else {
                    strings.getString(strings.prideFenBalance, balanceTxt)
                }
                val color = if (state.prideFen.isPayable) AppColors.redEB5757 else AppColors.gray828282
                BalanceVM(balanceTxt = balance, balanceTxtColor = color)
            },
            creditsApplied = prideFenUsage(state),
            addMoneyBtnLabel = if (paymentConfigRepo.isOnlinePaymentEnabled && paymentConfigRepo.enablePorterWallet && state.selectedPaymentMode != PaymentMethod2.BusinessAccount) strings.addMoneyCaps else null,
            notApplicableTxt = if (state.selectedPaymentMode == PaymentMethod2.BusinessAccount) strings.porterWalletNotApplicable else null,
            enableCredit = state.selectedPaymentMode != PaymentMethod2.BusinessAccount,
            canHidePaymentOptionIcon = !paymentConfigRepo.enablePorterWallet,
        )
        // The business section exists only when state.garlaTro is non-null. Only the
        // DisabledGarlaTro variant supplies an error message, which is its disabled text.
        val businessAccountVM = state.garlaTro?.let {
            BusinessVM(
                title = strings.businessAccount,
                name = it.customer.account.brandName,
                errorMessage = when (it) {
                    is WalletStatus.DisabledGarlaTro -> it.disabledMsg
                    else -> null
                },
                isSelected = state.selectedPaymentMode == PaymentMethod2.BusinessAccount
            )
        }
        // The whole Paytm section is null when the feature flag is off. The link-wallet and
        // add-money labels never appear together because each depends on the opposite isConnected
        // value. A nonzero minPaytmAmount adds a low-balance message.
        val paytmVM = if (featureConfigBookingRepo.isPaytmWalletEnabled) PaytmVM(
            paytmTxt = strings.paytm,
            balanceTxt = state.paytmWallet.balance?.toCurrencyString(),
            linkWalletBtnLabel = if (!state.paytmWallet.isConnected) strings.linkWalletCaps else null,
            addMoneyBtnLabel = if (state.paytmWallet.isConnected) strings.addMoneyCaps else null,
            paytmLowBalanceTxt = if (state.minPaytmAmount == 0.0) null else strings.getString(
                strings.paytmLowBalanceMsg,
                state.minPaytmAmount.toCurrencyString()
            ),
            isSelected = state.selectedPaymentMode == PaymentMethod2.Paytm
        ) else null
        // The confirm button is enabled only when a method is selected, and Paytm additionally
        // needs minPaytmAmount to be zero. This matches the case where the subtitle below is null.
        return PaymentModeVM(
            title = strings.selectPaymentMethod,
            postPaymentInfoTxt = if (countryRepo.country != Country.IndiaCountry && paymentConfigRepo.isOnlinePaymentEnabled) strings.postPaymentInfoTxt else null,
            paymentMethodsTxt = strings.paymentMethods,
            creditVM = creditVM,
            cashVM = CashVM(
                cashTxt = strings.cash,
                isSelected = state.selectedPaymentMode == PaymentMethod2.Cash
            ),
            paytmVM = paytmVM,
            businessVM = businessAccountVM,
            infoStripVM = when {
                // This branch must come first, because the branches after it assume the credit
                // section can apply.
                state.selectedPaymentMode == PaymentMethod2.BusinessAccount -> null
                prideFenUsage(state) == true -> {
                    // The applied amount is capped at the fare. For example, a balance of 50 with
                    // a fare of 120 shows 50 applied, and a balance of 200 with a fare of 120
                    // shows 120. An applied amount of zero shows no strip.
                    val amount = min(state.prideFen.balance.amountInDouble, state.totalFare)
                    if (amount != 0.0) {
                        PrideFenInfoVM(
                            strings.getString(
                                strings.prideFenApplied,
                                amount.toCurrencyString()
                            )
                        )
                    } else {
                        null
                    }
                }

                // This branch is reached only when credit is not in use, which covers the case of
                // outstanding dues.
                state.prideFen.isPayable ->
                    PreviousDuesInfoVM(
                        strings.getString(
                            strings.includesPreviousDues,
                            state.prideFen.balance.toCurrencyString()
                        )
                    )

                else -> null
            },
            confirmBtnVM = ConfirmBtnVM(
                title = strings.confirm,
                subtitle = state.selectedPaymentMode.let { selectedPaymentMode ->
                    if (selectedPaymentMode == null || selectedPaymentMode == PaymentMethod2.BusinessAccount || (state.selectedPaymentMode == PaymentMethod2.Paytm &&
                                state.minPaytmAmount != 0.0)
                    ) null else
                        if (prideFenUsage(state) == true) {
                            // The subtitle stays null when there is no selection, when
                            // BusinessAccount is selected, or when Paytm is selected with a
                            // minimum amount pending. When credit is used it quotes the remaining
                            // farePayable; otherwise it quotes totalFare.
                            strings.getString(
                                strings.payRemainingMsg,
                                state.farePayable.toCurrencyString(),
                                getPaymentModeLabel(selectedPaymentMode)
                            )
                        } else {
                            strings.getString(
                                strings.payMsg,
                                state.totalFare.toCurrencyString(),
                                getPaymentModeLabel(selectedPaymentMode)
                            )
                        }
                },
                enabled = state.selectedPaymentMode != null && (state.selectedPaymentMode != PaymentMethod2.Paytm || state.minPaytmAmount == 0.0)
            )

        )
    }

    private fun getPaymentModeLabel(paymentMode: PaymentMethod2): String {
        // The when is exhaustive over the three PaymentMethod2 values, so it needs no else branch.
        return when (paymentMode) {
            PaymentMethod2.Cash -> strings.cash
            PaymentMethod2.Paytm -> strings.paytm
            PaymentMethod2.BusinessAccount -> strings.businessAccount
        }
    }


    companion object {
        /**
         * Returns null unless the balance is not payable, is nonzero, and BusinessAccount is not
         * selected; in that case it passes on state.usePrideFen. Callers compare the result with
         * true, so null and false are treated alike.
         */
        fun prideFenUsage(state: PaymentModeState) =
            if (!state.prideFen.isPayable && state.prideFen.balance != 0.money && state.selectedPaymentMode != PaymentMethod2.BusinessAccount) {
                state.usePrideFen
            } else null
    }
}

/*
 * Builds the payment-mode screen model from the checkout state. It reads localized strings once at
 * construction, and on every map call it consults the wallet config, feature config and country.
 * map assembles separate sub-models for credits, business account, Paytm, cash, an info strip and
 * the confirm button, then combines them into one PaymentModeVM. computeUsePrideFen decides
 * whether credits apply, and the credit row, info strip and confirm subtitle all reuse it so they
 * agree. Each map call also reports business account visibility to analytics.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment

import appstrings.repo.AppStringRepo
import com.zenrevan.android.customerapp.loggedin.review.detail.PaymentOption
import app.country3.CountryRepo
import app.ui.res.getMoney
import app.ui.res.toCurrencyString
import app.featureconfig.FeatureConfigStore
import `in`.porter.customerapp.shared.review.checkout.paymentmode.view.PaymentModeViewStrings
import `in`.porter.kmputils.commons.country.domain.entities.Country
import app.state2.StateMapper
import app.payment.WalletConfigProvider
import paymentmode.PaymentMode
import paymentmode.PaymentModeAnalytics
import paymentmode.PaymentModeState
import app.onboarding.Screen as Screen2
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.ui.theme.AppColors

/**
 * Maps [PaymentModeState] -> [PaymentModeVM]
 */
internal class PaymentModeViewMapper(
  private val paymentConfigRepo: WalletConfigProvider,
  private val featureConfigRepo: FeatureConfigStore,
  private val analytics: PaymentModeAnalytics,
  private val countryRepo: CountryRepo,
  appStringsRepo: AppStringRepo
) : StateMapper<PaymentModeState, PaymentModeVM>, StringProviderOwner {
  /**
   * Being lateinit, reading this before something assigns it throws
   * UninitializedPropertyAccessException; the shown code never reads it directly.
   */
  override lateinit var stringProvider: LocaleStringProvider

  /**
   * Resolved once when the mapper is constructed, so every map call formats text from this same
   * string set.
   */
  private val viewStrings: PaymentModeViewStrings = appStringsRepo.getScreenViewStrings(Screen2.PaymentModeScreen)

  override fun map(state: PaymentModeState): PaymentModeVM {
    val selectPaymentMethod = viewStrings.selectPaymentMethod
    // The post-payment note appears only for the UAE country with online payment enabled; any
    // other combination gives null.
    val postPaymentCaps = if (countryRepo.country == Country.UaeCountry && paymentConfigRepo.isOnlinePaymentEnabled) {
      viewStrings.postPaymentInfoTxt
    } else {
      null
    }
    val paymentModes = viewStrings.paymentMethods

    // Add money needs online payment and the wallet both enabled and the business account not
    // selected; this flag alone decides the credit row's button label.
    val shouldShowAddMoney =
      paymentConfigRepo.isOnlinePaymentEnabled && paymentConfigRepo.enablePorterWallet && state.selectedPaymentMode != PaymentMode.BusinessAccount

    val creditsVM: PaymentModeVM.CreditVM = PaymentModeVM.CreditVM(
      creditsTitle = viewStrings.usePorterCredit,
      balanceVM = with(state.prideFen) {
        val balanceCurrency = balance.toCurrencyString()
        PaymentModeVM.CreditVM.BalanceVM(
          balanceTxt = when (isPayable) {
            // isPayable picks the dues wording over the balance wording, both filled with the same
            // formatted balance, and also turns the text red instead of gray.
            true -> viewStrings.getString(viewStrings.prideFenDue, balanceCurrency)
            false -> viewStrings.getString(viewStrings.prideFenBalance, balanceCurrency)
          },
          balanceTxtColor = if (isPayable) AppColors.redEB5757 else AppColors.gray828282
        )
      },
      creditsApplied = computeUsePrideFen(state = state),
      addMoneyBtnLabel = when {
        shouldShowAddMoney -> viewStrings.addMoneyCaps
        else -> null
      },
      notApplicableTxt = when {
        // Selecting the business account both shows this note and sets enableCredit to false, so
        // the credit row reads as disabled.
        state.selectedPaymentMode == PaymentMode.BusinessAccount -> viewStrings.porterWalletNotApplicable
        else -> null
      },
      enableCredit = state.selectedPaymentMode != PaymentMode.BusinessAccount,
      canHidePaymentOptionIcon = !paymentConfigRepo.enablePorterWallet
    )

    // Sent on every map call, so re-rendering the same state sends the same event again.
    val trackBusinessAccountVisibility = state.garlaTro != null
    analytics.trackBusinessAccountVisibility(trackBusinessAccountVisibility)
    // The business row exists only when garlaTro is non-null; the disabled variant passes its own
    // message through as errorMessage.
    val businessVM = state.garlaTro?.let { garlaTro ->
      PaymentModeVM.BusinessVM(
        title = viewStrings.businessAccount,
        name = garlaTro.customer.account.brandName,
        errorMessage = when (garlaTro) {
          is GarlaTro.EnabledGarlaTro -> null
          is GarlaTro.DisabledGarlaTro -> garlaTro.disabledMsg
        },
        isSelected = state.selectedPaymentMode == PaymentMode.BusinessAccount
      )
    }

    // The Paytm row is dropped entirely when the feature flag is off, whatever the wallet state
    // says.
    val paytm: PaymentModeVM.PaytmVM? = when {
      featureConfigRepo.isPaytmWalletEnabled -> PaymentModeVM.PaytmVM(
        paytmTxt = viewStrings.paytm,
        balanceTxt = state.paytmWallet.balance?.toCurrencyString(),
        linkWalletBtnLabel = when {
          // The link and add-money labels are mutually exclusive: a disconnected wallet shows only
          // link, a connected one only add money.
          !state.paytmWallet.isConnected -> viewStrings.linkWalletCaps
          else -> null
        },
        addMoneyBtnLabel = when {
          state.paytmWallet.isConnected -> viewStrings.addMoneyCaps
          else -> null
        },
        paytmLowBalanceTxt = when (state.minPaytmAmount) {
          // A minimum of exactly 0.0 means no low-balance message; any other value, e.g. 50.0, is
          // formatted into the message.
          0.0 -> null
          else -> viewStrings.getString(
            viewStrings.paytmLowBalanceMsg,
            state.minPaytmAmount.toCurrencyString()
          )
        },
        isSelected = state.selectedPaymentMode == PaymentMode.Paytm

      )
      else -> null
    }
    val cash = PaymentModeVM.CashVM(
      cashTxt = viewStrings.cash,
      isSelected = state.selectedPaymentMode == PaymentMode.Cash
    )
    val infoStrip: PaymentModeVM.InfoStripVM? = when {
      // The strip is built only off the business account; applied credits take priority over the
      // previous-dues notice.
      state.selectedPaymentMode != PaymentMode.BusinessAccount -> with(computeUsePrideFen(state)) {
        when {
          this == true -> {
            val creditsBalance = state.prideFen.balance.amountInDouble
            val creditsUsed = when {
              // Credits used are capped at the fare: balance 100 with fare 250 uses 100, balance
              // 300 with fare 250 uses 250.
              state.totalFare >= creditsBalance -> creditsBalance
              else -> state.totalFare
            }
            when {
              // A zero result, e.g. a fare of 0, shows no strip even though credits are on.
              creditsUsed != 0.0 -> PaymentModeVM.InfoStripVM.PrideFenInfoVM(
                msg = viewStrings.getString(
                  viewStrings.prideFenApplied,
                  creditsUsed.toCurrencyString()
                )
              )
              else -> null
            }
          }
          else -> when {
            // Reached when credits are off or unavailable; payable dues then produce a notice that
            // the fare includes them.
            state.prideFen.isPayable -> PaymentModeVM.InfoStripVM.PreviousDuesInfoVM(
              msg = viewStrings.getString(
                viewStrings.includesPreviousDues,
                state.prideFen.balance.toCurrencyString()
              )
            )
            else -> null
          }
        }
      }
      else -> null
    }
    val confirmBtnVM: PaymentModeVM.ConfirmBtnVM = PaymentModeVM.ConfirmBtnVM(
      title = viewStrings.confirm,
      subtitle = if (state.selectedPaymentMode == null || state.selectedPaymentMode == PaymentMode.BusinessAccount || state.selectedPaymentMode == PaymentMode.Paytm && state.minPaytmAmount != 0.0) {
        null
      } else {
        with(computeUsePrideFen(state)) {
          when {
            // With credits applied the subtitle quotes farePayable, otherwise totalFare, each
            // paired with the selected option's title.
            this == true -> viewStrings.getString(
              viewStrings.payRemainingMsg,
              state.farePayable.toCurrencyString(),
              state.selectedPaymentMode.toPaymentModeItem().title
            )
            else -> viewStrings.getString(
              viewStrings.payMsg,
              state.totalFare.toCurrencyString(),
              state.selectedPaymentMode.toPaymentModeItem().title
            )
          }
        }
      },
      enabled = state.selectedPaymentMode != null && (state.selectedPaymentMode != PaymentMode.Paytm || state.minPaytmAmount == 0.0)
    )

    // The business account keeps the button enabled but without a subtitle, while Paytm with a
    // nonzero minimum disables it.
    return PaymentModeVM(
      title = selectPaymentMethod,
      postPaymentInfoTxt = postPaymentCaps,
      paymentMethodsTxt = paymentModes,
      creditVM = creditsVM,
      cashVM = cash,
      paytmVM = paytm,
      businessVM = businessVM,
      infoStripVM = infoStrip,
      confirmBtnVM = confirmBtnVM
    )
  }

  /**
   * Null means the credit switch is unavailable: dues are payable, the balance is zero, or the
   * business account is selected. Otherwise only usePrideFen == true gives true, and any
   * other value gives false.
   */
  private fun computeUsePrideFen(state: PaymentModeState): Boolean? {
    return when {
      // Conditions are checked in order, so payable dues yield null even when usePrideFen is true.
      state.prideFen.isPayable || state.prideFen.balance == 0.getMoney() ||
        state.selectedPaymentMode == PaymentMode.BusinessAccount -> null
      else -> when (state.usePrideFen) {
        true -> true
        else -> false
      }
    }
  }

  /**
   * Used only to get a title for the confirm subtitle; the business option takes its title from
   * the mode's own name instead of viewStrings.
   */
  private fun PaymentMode.toPaymentModeItem(): PaymentOption {
    return when (this) {
      PaymentMode.Cash -> {
        PaymentOption.CashVM(
          title = viewStrings.cash
        )
      }

      PaymentMode.Paytm -> {
        PaymentOption.PaytmVM(
          title = viewStrings.paytm
        )
      }
      PaymentMode.BusinessAccount -> PaymentOption.BusinessVM(
        this.name
      )
    }
  }
}

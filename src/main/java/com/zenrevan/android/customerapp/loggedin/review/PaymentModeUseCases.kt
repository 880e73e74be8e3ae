/*
 * Chooses the payment mode for a booking from the last known customer profile, Paytm wallet state
 * and feature config. A customer with no business details always falls back to CashMode. Otherwise
 * a BusinessAccount2 is built from the profile when business use is allowed and eligible, and null
 * is returned when it is not, leaving the choice to the caller. canUsePaytmWallet checks its
 * reasons in a fixed order: feature flag, then connection, then balance.
 */
package com.zenrevan.android.customerapp.loggedin.review

import app.customerprofile.TaxDocumentRefresher
import app.featureconfig.CompositeFeatureConfigRepo
import app.paytm5.DorreNoInteractor2
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode.BusinessAccount2
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode.CashMode
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode.PaytmMode
import com.zenrevan.android.customerapp.loggedin.review.data.Fare
import `in`.porter.customerapp.shared.model.BusinessCustomerDetails
import `in`.porter.customerapp.shared.model.BusinessCustomerEligibility

class PaymentModeUseCases(
    private val paytmRepo: DorreNoInteractor2,
    private val customerProfileRepo: TaxDocumentRefresher,
    private val featureConfigBookingRepo: CompositeFeatureConfigRepo
) {

  fun getDefaultPaymentMode(garlaTroAllowed: Boolean?): PaymentMode? {
    val businessDetails = customerProfileRepo.lastValue
        .businessCustomerDetails
        ?: return CashMode
    // A null flag counts as allowed, so a vehicle with no setting still defaults to the business
    // account when the customer is eligible.
    return if ((garlaTroAllowed ?: true) && businessDetails.eligibility is BusinessCustomerEligibility.Eligible) {
      BusinessAccount2(
          customerUuid = businessDetails.customer.uuid,
          accountUuid = businessDetails.customer.account.uuid,
          name = businessDetails.customer.account.brandName
      )
    } else null
  }

  fun canUseGarlaTro(
      walletEnabled: Boolean,
      balance: Double?,
      businessCustomerDetails: BusinessCustomerDetails
  ): Boolean {
    // The balance must be known and no more than the business amount. For example, a balance of
    // 500.0 against an amount of 800.0 passes, while 900.0 fails.
    return (walletEnabled &&
        businessCustomerDetails.eligibility is BusinessCustomerEligibility.Eligible &&
        balance != null &&
        balance <= businessCustomerDetails.amount)
  }

  fun getPaymentMode(useGarlaTroPreferred: Boolean, businessBalance: Double?): PaymentMode? {
    val businessDetails = customerProfileRepo.lastValue
        .businessCustomerDetails
        ?: return CashMode
    return if (canUseGarlaTro(useGarlaTroPreferred, businessBalance, businessDetails)) {
      BusinessAccount2(
          customerUuid = businessDetails.customer.uuid,
          accountUuid = businessDetails.customer.account.uuid,
          name = businessDetails.customer.account.brandName
      )
    } else null
  }

  fun getPaymentModeOnFirstTelteTia(
      currPaymentMode: PaymentMode,
      useGarlaTroPreferred: Boolean,
      fare: Fare,
      useCredits: Boolean
  ): PaymentMode? {
    // Cash and Paytm are re-evaluated against the wallet, becoming Paytm when it is available and
    // Cash otherwise. A business account is kept only while it is still preferred, else null.
    return when (currPaymentMode) {
      CashMode,
      PaytmMode -> {
        when (canUsePaytmWallet(fare, useCredits)) {
          is PaytmWalletStatus.Available -> PaytmMode
          is PaytmWalletStatus.Unavailable -> CashMode
        }
      }
      is BusinessAccount2 -> if (useGarlaTroPreferred) currPaymentMode else null
    }
  }

  fun canUsePaytmWallet(fare: Fare, useCredits: Boolean): PaytmWalletStatus {
    val paytmState = paytmRepo.lastValue
    val paytmBalance = paytmState.balance
    // A missing balance counts as 0.0, so any positive minimum yields InsufficientBalance.
    val balance = paytmBalance?.amountInDouble ?: 0.0
    // Using credits selects a different minimum from the fare. That minimum is both the threshold
    // and the value reported when the balance falls short.
    val minAmount = if (useCredits) fare.minPaytmBalanceUseCredits else fare.minPaytmBalance

    return when {
      !featureConfigBookingRepo.isPaytmWalletEnabled -> PaytmWalletStatus.Unavailable.Disabled

      paytmState.isConnected.not() -> PaytmWalletStatus.Unavailable.NotConnected

      balance >= minAmount -> PaytmWalletStatus.Available

      else -> PaytmWalletStatus.Unavailable.InsufficientBalance(minAmount)
    }
  }
}

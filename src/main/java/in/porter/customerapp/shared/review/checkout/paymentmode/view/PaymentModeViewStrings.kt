/*
 * Holds the localized text for the payment mode selection view as one immutable value that
 * kotlinx.serialization can encode and decode, and that implements LocalizedStrings.
 */
package `in`.porter.customerapp.shared.review.checkout.paymentmode.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

/**
 * Every property is a non-null String with no default, so decoding fails when any key is missing.
 */
@Serializable
data class PaymentModeViewStrings(

  val selectPaymentMethod: String,
  val postPaymentInfoTxt: String,
  val paymentMethods: String,

  val usePorterCredit: String,
  val prideFenDue: String,
  val prideFenBalance: String,
  val addMoneyCaps: String,
  val porterWalletNotApplicable: String,

  val businessAccount: String,

  val paytm: String,
  val linkWalletCaps: String,
  val paytmLowBalanceMsg: String,

  val cash: String,

  val prideFenApplied: String,
  val includesPreviousDues: String,
  val confirm: String,
  val payRemainingMsg: String,
  val payMsg: String
) : LocalizedStrings

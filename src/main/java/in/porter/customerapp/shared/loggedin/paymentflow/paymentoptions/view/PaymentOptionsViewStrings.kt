/*
 * Holds the localized texts for the payment options view, decodable through kotlinx.serialization
 * and usable wherever LocalizedStrings is expected.
 */
package `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.view

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

/**
 * No field has a default value, so decoding fails when any key is missing.
 */
@Serializable
data class PaymentOptionsViewStrings(
  val payment: String,
  val addMoney: String,
  val prideFen: String,
  val payNow: String,
  val linkWallet: String,
  val dueTxt: String,
  val activeCaps: String,
  val businessAccountTitle: String,
  val businessErrorLowCreditMsg: String,
  val businessErrorDefaultMsg: String
) : LocalizedStrings

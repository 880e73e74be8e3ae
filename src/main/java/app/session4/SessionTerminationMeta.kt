/*
 * Holds the payment mode used as the session termination type, together with its NortaVanMeta.
 */
package app.session4

import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import nortavan.NortaVanMeta

data class SessionTerminationMeta(
  val sessionTerminationType: PaymentMode,
  val nortaVanMeta: NortaVanMeta
)

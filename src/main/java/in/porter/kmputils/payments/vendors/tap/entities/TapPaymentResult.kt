/*
 * Models the three Tap payment outcomes as a sealed class, so a when over them can be exhaustive.
 */
package `in`.porter.kmputils.payments.vendors.tap.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class TapPaymentResult {
	data class TapPaymentSuccess(
		val chargeId: String,
	) : TapPaymentResult()

	/**
	 * Only success promises a chargeId, so this one may be null.
	 */
	data class TapPaymentCancelled(
		val chargeId: String?,
	) : TapPaymentResult()

	data class TapPaymentFailure(
		val chargeId: String?,
		private val reason: String,
	) : TapPaymentResult()
}

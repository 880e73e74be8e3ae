/*
 * Holds the display texts and experiment variant for the subscription cancellation confirmation
 * prompt.
 */
package app.checkout.prompt

import `in`.porter.customerapp.shared.model.AppConfig

public data class SubscriptionCancelConfirmationVM(
    val titleText: String,
    val noBtnText: String,
    val yesBtnText: String,
    val experiment: AppConfig.PorterGoldExperiment,
)

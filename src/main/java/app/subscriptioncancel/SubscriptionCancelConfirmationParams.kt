/*
 * Carries the experiment type that the subscription cancel confirmation interactor is built with.
 */
package app.subscriptioncancel

import androidx.compose.runtime.internal.StabilityInferred
import `in`.porter.customerapp.shared.model.AppConfig

@StabilityInferred(parameters = 1)
data class SubscriptionCancelConfirmationParams(
    val experimentType: AppConfig.PorterGoldExperiment
)

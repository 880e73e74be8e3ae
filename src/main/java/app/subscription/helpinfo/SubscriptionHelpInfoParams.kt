package app.subscription.helpinfo

import `in`.porter.customerapp.shared.model.AppConfig
import subscription.helpinfo.repo.SubscriptionHelpInfoRepo

/**
 * Passed to the interactor unchanged by the factory.
 */
data class SubscriptionHelpInfoParams(
    val subscriptionHelpInfoRepo: SubscriptionHelpInfoRepo,
    val showCancelAction: Boolean,
    val experiment: AppConfig.PorterGoldExperiment
)

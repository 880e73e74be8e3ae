/*
 * Bundles the refreshable data, the cancel-action visibility flag and the experiment config that
 * the factory passes to the interactor.
 */
package app.subscription.helpinfo

import `in`.porter.customerapp.shared.model.AppConfig
import campaign2.RefreshableData

data class SubscriptionHelpInfoParams(
    val subscriptionHelpInfoRepo: RefreshableData,
    val showCancelAction: Boolean,
    val experiment: AppConfig.PorterGoldExperiment
)

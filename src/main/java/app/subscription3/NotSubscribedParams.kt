/*
 * Inputs for the not-subscribed screen: the subscription repository, a refreshable help-info
 * source and the experiment type passed to analytics.
 */
package app.subscription3

import `in`.porter.customerapp.shared.model.AppConfig
import subscription.SubscriptionContract
import campaign2.RefreshableData

data class NotSubscribedParams(
    val repository: SubscriptionContract,
    val subscriptionHelpInfoRepo: RefreshableData,
    val experimentType: AppConfig.PorterGoldExperiment
)

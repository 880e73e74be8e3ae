/*
 * Inputs for the subscribed screen: a dispatch listener, refreshable help info, and the experiment
 * setting from app config.
 */
package app.subscribed

import app.dispatch3.DispatchListener
import campaign2.RefreshableData
import `in`.porter.customerapp.shared.model.AppConfig

data class SubscribedParams(
  val repository: DispatchListener,
  val subscriptionHelpInfoRepo: RefreshableData,
  val experimentType: AppConfig.PorterGoldExperiment,
)

/*
 * Turns subscription help state into the help screen's view model, with the status deciding most
 * fields. Live fills the help list and the policy list. Hidden gives an error text and empty
 * lists, and Unavailable shows the loader with empty lists. A cancel label appears only for
 * entries whose action is Cancel, whose detail is shown, and where params allow cancelling. The
 * experiment value chooses between rendering policy details and showing a close button.
 */
package app.help2

import app.flow.StringAwareBase
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import app.subscription.helpinfo.SubscriptionHelpStrings
import `in`.porter.customerapp.shared.loggedin.subscription.data.models.Action
import `in`.porter.customerapp.shared.model.AppConfig
import subscription.help.SubscriptionHelpInfoState
import subscription.help.SubscriptionHelpStatus

class SubscriptionHelpInfoMapper :
    StringAwareBase<SubscriptionHelpInfoParams, SubscriptionHelpInfoState, SubscriptionHelpInfoVM>() {

    @Suppress("LongMethod")
    override fun map(
        params: SubscriptionHelpInfoParams,
        state: SubscriptionHelpInfoState
    ): SubscriptionHelpInfoVM {
        // Any experiment other than DEFAULT shows the close button and skips policy details, so
        // the last two flags are always opposite.
        val isNotDefaultExperiment = params.experiment != AppConfig.PorterGoldExperiment.DEFAULT
        // Only Hidden sets an error and only Unavailable sets the loader, so Live shows neither.
        return SubscriptionHelpInfoVM(
            error = if (state.status is SubscriptionHelpStatus.Hidden) SubscriptionHelpStrings.errorString.str() else null,
            showLoader = state.status is SubscriptionHelpStatus.Unavailable,
            infoTitle = SubscriptionHelpStrings.needHelpTxt.str(),
            subscriptionHelpInfo = when (val status = state.status) {
                is SubscriptionHelpStatus.Live -> status.subscriptionHelpInfo.helpInfos.map {
                    // Each help info maps to one item in the same order. A Cancel action with
                    // canShowDetail false still gets a null action, because all three conditions
                    // must hold.
                    SubscriptionHelpInfoVM.SubscriptionHelpInfoItemVM(
                        uuid = it.uuid,
                        title = it.title,
                        actionDetailVM = SubscriptionHelpInfoVM.ActionDetailVM(
                            desc = it.desc,
                            action = if (it.action == Action.Cancel && it.canShowDetail && params.showCancelAction)
                                SubscriptionHelpStrings.cancelSubscriptionTxt.str() else null
                        ),
                        showDetail = it.canShowDetail
                    )
                }

                // Non-live statuses carry no help data, so the list is empty.
                SubscriptionHelpStatus.Hidden -> emptyList()
                SubscriptionHelpStatus.Unavailable -> emptyList()
            },
            showHelpInfoList = state.status is SubscriptionHelpStatus.Live,
            policyDetailsVM = when (val status = state.status) {
                is SubscriptionHelpStatus.Live -> status.subscriptionHelpInfo.policies.map {
                    // Policies map like help items, but their description comes from learnMoreText
                    // and they also carry an icon and a toggle label.
                    SubscriptionHelpInfoVM.PolicyDetailsVM.PolicyVM(
                        uuid = it.uuid,
                        iconType = it.iconType,
                        title = it.title,
                        actionDetailVM = SubscriptionHelpInfoVM.ActionDetailVM(
                            desc = it.learnMoreText,
                            action = if (it.action == Action.Cancel && it.canShowDetail && params.showCancelAction)
                                SubscriptionHelpStrings.cancelSubscriptionTxt.str() else null
                        ),
                        showOrHideLabel = when (it.canShowDetail) {
                            // The label names the next toggle step: a policy with its detail shown
                            // offers hide, and a collapsed one offers know more.
                            true -> SubscriptionHelpStrings.hide.str()
                            false -> SubscriptionHelpStrings.knowMore.str()
                        },
                        showDetail = it.canShowDetail
                    )
                }
                SubscriptionHelpStatus.Hidden -> emptyList()
                SubscriptionHelpStatus.Unavailable -> emptyList()
            }.takeIf { it.isNotEmpty() }?.let {
                // An empty policy list becomes null rather than an empty section. Hidden,
                // Unavailable and a Live status with no policies therefore all produce no policy
                // section.
                SubscriptionHelpInfoVM.PolicyDetailsVM(
                    label = SubscriptionHelpStrings.cancellationAndRefund.str(),
                    policies = it
                )
            },
            shouldRenderPolicyDetails = !isNotDefaultExperiment,
            shouldShowCloseBtn = isNotDefaultExperiment
        )
    }
}

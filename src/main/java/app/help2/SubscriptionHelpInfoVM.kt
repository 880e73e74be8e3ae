/*
 * Carries display data for the subscription help screen, filled by SubscriptionHelpInfoMapper,
 * where error and policyDetailsVM are null when there is nothing to show.
 */
package app.help2

import `in`.porter.customerapp.shared.loggedin.subscription.data.models.IconType

data class SubscriptionHelpInfoVM(
    val error: String?,
    val showLoader: Boolean,
    val infoTitle: String,
    val subscriptionHelpInfo: List<SubscriptionHelpInfoItemVM>,
    val showHelpInfoList: Boolean,
    val policyDetailsVM: PolicyDetailsVM?,
    val shouldRenderPolicyDetails: Boolean,
    val shouldShowCloseBtn: Boolean
) {
    data class SubscriptionHelpInfoItemVM(
        val uuid: String,
        val title: String,
        val actionDetailVM: ActionDetailVM,
        val showDetail: Boolean
    )

    /**
     * Holds a description plus an optional cancel label, which the mapper sets only for visible
     * Cancel actions and otherwise leaves null.
     */
    data class ActionDetailVM(
        val desc: String,
        val action: String?
    )

    /**
     * Groups policies under one label, and the mapper creates it only when at least one policy
     * exists.
     */
    data class PolicyDetailsVM(
        val label: String,
        val policies: List<PolicyVM>
    ) {
        data class PolicyVM(
            val uuid: String,
            val iconType: IconType,
            val title: String,
            val actionDetailVM: ActionDetailVM,
            val showOrHideLabel: String,
            val showDetail: Boolean
        )
    }
}

/*
 * Classifies a workflow into a WorkFlowType by checking its runtime type against a fixed list of
 * workflow classes. A subject-less when evaluates branches top to bottom and returns the first
 * match. An object that is an instance of several listed types therefore gets the earliest one,
 * and reordering branches can change the result. Workflows from this package that are not listed,
 * such as LoggedInWorkflow and DrareLixWorkflow, fall through to the default type.
 */
package app.deeplink

import app.bookingflow.BookingStepsProvider
import app.bookingflow.DeepLinkWorkflow
import app.brivozo.BrivoZoWorkflow
import app.alrotix.TripsDeepLinkWorkflow
import app.workflow.WorkFlowType
import ralroren.RalroRenWorkflow as CourierOrderDetailsWorkflow
import editprofile.ProfileFlowSteps as EditProfileWorkflow
import ixrovel.IxroVelWorkflow
import loggedin.SubscriptionWorkflow
import loggedin.WebViewWorkflow
import orderdetails.OrderDetailsRoute
import orderdetails.ptl.factory.IxreLixDeepLink
import mitebex.PaymentFlowSteps
import obverex.PrideFenSteps
import profiledetails.VerifyEmailWorkflow
import profileflow.ProfileFlowBuilder
import referandearn.ProfileFlowSteps as ReferAndEarnWorkflow
import rewards.webview.flow.RewardsWorkflowSteps

class WorkflowTypeMapper {
    operator fun invoke(workflow: BaseStateHolder): WorkFlowType {
        // Each branch is an independent is check, so a new workflow class needs its own branch
        // here. Without one it silently maps to the default type.
        return when {
            workflow is ReferralWorkflow -> WorkFlowType.REFERRAL_FLOW_WORK_FLOW

            workflow is SubscriptionWorkflow -> WorkFlowType.SUBSCRIPTION_WORK_FLOW

            workflow is TripsDeepLinkWorkflow -> WorkFlowType.ORDER_FLOW_WORK_FLOW

            workflow is DeepLinkWorkflow -> WorkFlowType.DROP_SEARCH_WORK_FLOW

            workflow is OrderDetailsRoute -> WorkFlowType.PNM_ORDER_DETAILS_WORK_FLOW

            workflow is BookingStepsProvider -> WorkFlowType.RENTAL_WORK_FLOW

            workflow is CourierOrderDetailsWorkflow -> WorkFlowType.COURIER_ORDER_WORK_FLOW

            workflow is IxreLixDeepLink -> WorkFlowType.PTL_ORDER_WORK_FLOW

            workflow is ProfileFlowBuilder -> WorkFlowType.PROFILE_FLOW_WORK_FLOW

            workflow is EditProfileWorkflow -> WorkFlowType.EDIT_PROFILE_WORK_FLOW

            workflow is VerifyEmailWorkflow -> WorkFlowType.VERIFY_EMAIL_WORK_FLOW

            workflow is ReferAndEarnWorkflow -> WorkFlowType.REFER_AND_EARN_WORK_FLOW

            workflow is BrivoZoWorkflow -> WorkFlowType.APP_LANGUAGE_SELECTION_WORK_FLOW

            workflow is IxroVelWorkflow -> WorkFlowType.GST_ADOPTION_WORK_FLOW

            workflow is PrideFenSteps -> WorkFlowType.PORTER_WALLET_WORK_FLOW

            workflow is PaymentFlowSteps -> WorkFlowType.PAYTM_WALLET_WORK_FLOW

            workflow is WebViewWorkflow -> WorkFlowType.WEBLINK_FLOW_WORK_FLOW

            // The custom tab and trusted web activity workflows get separate types even though
            // their steps differ only in the launcher.
            workflow is CustomTabsWorkflow -> WorkFlowType.CUSTOM_TABS_WORK_FLOW

            workflow is TrustedWebActivityWorkflow -> WorkFlowType.TRUSTED_WEB_ACTIVITY_WORK_FLOW

            workflow is RewardsWorkflowSteps -> WorkFlowType.PORTER_REWARDS_WEB_VIEW_WORK_FLOW

            else -> WorkFlowType.DEFAULT_WORK_FLOW
        }
    }
}

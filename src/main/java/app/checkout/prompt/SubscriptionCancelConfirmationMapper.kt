/*
 * Builds the view model for the subscription cancellation confirmation prompt: the title and the
 * yes and no button labels come from CancelSubscriptionStrings through str(), and the experiment
 * is taken from the params.
 */
package app.checkout.prompt

import app.flow.StringAwareBase
import app.subscriptioncancel.CancelSubscriptionStrings
import app.subscriptioncancel.SubscriptionCancelConfirmationParams
import statestore.SubscriptionCancelConfirmationState

public class SubscriptionCancelConfirmationMapper :

    StringAwareBase<SubscriptionCancelConfirmationParams, SubscriptionCancelConfirmationState, SubscriptionCancelConfirmationVM>() {

    override fun map(
        params: SubscriptionCancelConfirmationParams,
        state: SubscriptionCancelConfirmationState
    ): SubscriptionCancelConfirmationVM {
        // Each text is resolved with str() on every map call rather than being held by the mapper.
        return SubscriptionCancelConfirmationVM(
            titleText = CancelSubscriptionStrings.subscriptionCancelConfirmationTitle.str(),
            noBtnText = CancelSubscriptionStrings.noBtnText.str(),
            yesBtnText = CancelSubscriptionStrings.yesBtnText.str(),
            experiment = params.experimentType,
        )
    }
}

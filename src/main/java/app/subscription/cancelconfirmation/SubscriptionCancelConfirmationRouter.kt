/*
 * Adds nothing to BaseRouter; it only fixes the view, interactor and component types for the
 * cancel-confirmation screen and passes the three instances straight to the base constructor.
 * Instances are created by Module.router in the builder.
 */
package app.subscription.cancelconfirmation

import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.confirmation.SubscriptionCancelConfirmationView
import core.base.BaseRouter

@StabilityInferred(parameters = 0)
class SubscriptionCancelConfirmationRouter(
  view: SubscriptionCancelConfirmationView,
  interactor: SubscriptionCancelConfirmationInteractor,
  component: SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent,
) : BaseRouter<
    SubscriptionCancelConfirmationView,
    SubscriptionCancelConfirmationInteractor,
    SubscriptionCancelConfirmationBuilder.SubscriptionCancelConfirmationComponent,
    >(view, interactor, component) {

}

/*
 * Router for the subscription card, holding its view, interactor and Dagger component through
 * BaseView. The internal constructor keeps creation inside this module, where RouterFactory calls
 * it.
 */
package subscriptioncard

import rib.BaseView
import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardInteractor
import com.zenrevan.android.customerapp.loggedin.booking.subscription.SubscriptionCardView

class SubscriptionCardRouter internal constructor(
    view: SubscriptionCardView,
    interactor: SubscriptionCardInteractor,
    component: SubscriptionCardBuilder.Component
) :
    BaseView<SubscriptionCardView, SubscriptionCardInteractor, SubscriptionCardBuilder.Component>(
        view,
        interactor,
        component
    )

package app.subscriptioncancel2

import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.success.CalneVikSuccessView
import core.base.BaseRouter

/**
 * Router of the subscription cancellation success screen; the screen has no children.
 */
class CalneVikSuccessRouter(
    view: CalneVikSuccessView,
    interactor: CalneVikSuccessInteractor,
    component: CalneVikSuccessBuilder.Component
) : BaseRouter<CalneVikSuccessView, CalneVikSuccessInteractor, CalneVikSuccessBuilder.Component>(view, interactor, component)

package app.subscription5

import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.helpinfo.SubscriptionHelpInfoView
import core.base.BaseRouter

class SubscriptionHelpInfoRouter(
    view: SubscriptionHelpInfoView,
    interactor: SubscriptionHelpInfoInteractor,
    component: SubscriptionHelpInfoBuilder.InteractorComponent,
    stackFactory: StackFactory
) : BaseRouter<SubscriptionHelpInfoView, SubscriptionHelpInfoInteractor, SubscriptionHelpInfoBuilder.InteractorComponent>(view, interactor, component) {

    /**
     * The router itself is the view router, so screens pushed here are tied to this router and
     * slide in vertically.
     */
    val screenStack: ViewStack = stackFactory.create(
        viewRouter = this,
        transition = SlideTransition(navigationType = SlideTransition.NavigationType.VERTICAL)
    )
}

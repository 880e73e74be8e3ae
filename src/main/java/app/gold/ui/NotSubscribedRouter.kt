/*
 * Routes the not-subscribed screen and, as a SubscriptionHelpAttacher, puts a help-info child into
 * the binding's help-info container.
 */
package app.gold.ui

import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import app.subscription3.SubscriptionHelpAttacher
import app.ui.binding2.NotSubscribedBinding
import app.subscription5.SubscriptionHelpInfoBuilder
import com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed.NotSubscribedView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await

class NotSubscribedRouter(
    val binding: NotSubscribedBinding,
    interactor: NotSubscribedInteractor,
    component: NotSubscribedBuilder.Component,
    private val subscriptionHelpInfoBuilder: SubscriptionHelpInfoBuilder
) : BaseRouter<NotSubscribedView, NotSubscribedInteractor, NotSubscribedBuilder.Component>(binding.root, interactor, component),
    SubscriptionHelpAttacher {

    /**
     * Suspends until the child is attached: attachChild's Rx result is reduced to completion by
     * ignoreElement and awaited, so an attach error is thrown from here. The supplier builds the
     * child from info, listener and the value attachChild hands it.
     */
    override suspend fun attachSubscriptionHelpInfo(
        info: SubscriptionHelpInfoParams,
        listener: HelpInfoListener
    ) {
        attachChild(
            parentView = binding.subscriptionHelpInfoContainer,
            routerSupplier = { subscriptionHelpInfoBuilder.build(it, info, listener) },
        ).ignoreElement().await()
    }
}

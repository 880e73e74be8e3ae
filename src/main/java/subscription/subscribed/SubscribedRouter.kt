/*
 * Router for the subscribed screen. It places the help info child into a container taken from the
 * view binding, and shows the CalneVik container as a modal on a screen stack with vertical slide
 * transitions. Each SubscriptionOverlayHost function suspends until the underlying Rx attach, push
 * or back-press operation completes.
 */
package subscription.subscribed

import app.provider.ScreenStack
import app.provider.ScreenStackFactory
import app.provider.SlideTransition
import app.resources.BaseViewProvider
import app.subscribed.SubscriptionOverlayHost
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import app.subscription5.SubscriptionHelpInfoBuilder
import app.calnevik.CalneVikContainerBuilder
import app.ui.binding2.SubscribedScreenBinding
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.SubscribedView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import subscription.cancellation.CalneVikListener
import subscription.subscribed.SubscribedBuilder.SubscribedBuilderComponent

class SubscribedRouter(
    private val binding: SubscribedScreenBinding,
    interactor: SubscribedInteractor,
    component: SubscribedBuilderComponent,
    screenStackFactory: ScreenStackFactory,
    viewProvider: BaseViewProvider,
    private val subscriptionHelpInfoBuilder: SubscriptionHelpInfoBuilder,
    private val calneVikContainerBuilder: CalneVikContainerBuilder,

    ) : BaseRouter<SubscribedView, SubscribedInteractor, SubscribedBuilderComponent>(
    binding.root,
    interactor,
    component,
), SubscriptionOverlayHost {

    private val screenStack: ScreenStack = screenStackFactory.createScreenStack(
        viewRouter = this,
        viewProvider = viewProvider,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )

    override suspend fun attachSubscriptionHelpInfo(
        params: SubscriptionHelpInfoParams,
        listener: HelpInfoListener,
    ) {
        // The builder receives the container view as its parent. ignoreElement drops the value
        // emitted by the attach, so only its completion is awaited.
        attachChild(
            parentView = binding.subscriptionHelpInfoContainer,
            routerSupplier = {
                subscriptionHelpInfoBuilder.build(
                    parentViewGroup = it,
                    params = params,
                    listener = listener,
                )
            }
        ).ignoreElement().await()
    }

    override suspend fun detachCalneVikContainer() {
        // Removal goes through the stack's back-press handling rather than a lookup of the
        // container, so the result depends on what is on top of the stack at that moment.
        screenStack.handleBackPress(false).await()
    }

    override suspend fun attachCalneVikContainer(listener: CalneVikListener) {
        // The stack calls the lambda with its parent view group, and only the builder's modal is
        // pushed.
        screenStack.pushModal {
            calneVikContainerBuilder.build(
                parentViewGroup = it,
                listener = listener,
            ).modal
        }.await()
    }
}

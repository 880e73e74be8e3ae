/*
 * Shows one child screen at a time inside the container of the cancellation screen: the cancel
 * confirmation, the SyvoVex screen or the success screen. Every attach goes through one
 * view-router swapper bound to binding.container, whose callbacks attach and detach child routers
 * so that the router tree follows what is on screen. The attach methods suspend on the swapper's
 * Rx result through await, while the detach methods only clear the swapper. A vertical slide stack
 * and a modal router are also created with this router as their owner.
 */
package app.calnevik

import android.view.ViewGroup
import app.logging6.logName
import app.provider.ModalElemFactory
import app.provider.ModalRouter2
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.subscriptioncancel.CancelSubscriptionListener
import app.subscription.cancelconfirmation.SubscriptionCancelConfirmationBuilder
import app.subscriptioncancel2.CalneVikSuccessBuilder
import app.cancelsuccess.DialogListener
import app.cancelsuccess.CalneVikSuccessParams
import app.resources.BaseViewProvider
import app.ui.binding2.CalneVikBinding
import app.ui.container.SwapperFactory
import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.subscribed.cancelsubscription.container.CalneVikContainerView
import io.reactivex.functions.Consumer
import kotlinx.coroutines.rx2.await
import subscription.cancellation.ContainerRouterActions
import syvovex.di.SyvoVexBuilder

class CalneVikContainerRouter(
    binding: CalneVikBinding,
    interactor: CalneVikContainerInteractor,
    component: CalneVikContainerBuilder.Component,
    swapperFactory: SwapperFactory,
    modalFactory: ModalElemFactory,
    stackFactory: StackFactory,
    viewProvider: BaseViewProvider,
    private val subscriptionCancelConfirmationBuilder: SubscriptionCancelConfirmationBuilder,
    private val syvoVexBuilder: SyvoVexBuilder,
    private val calneVikSuccessBuilder: CalneVikSuccessBuilder
) : BaseRouter<
    CalneVikContainerView,
    CalneVikContainerInteractor,
    CalneVikContainerBuilder.Component
    >(
    view = binding.root, interactor = interactor, component = component
), ContainerRouterActions {

    // Created with this router as owner and exposed publicly, so other code can push screens that
    // slide in vertically.
    val screenStack: ViewStack = stackFactory.create(
        viewRouter = this,
        transition = SlideTransition(SlideTransition.NavigationType.VERTICAL)
    )
    val modal: ModalRouter2 = modalFactory.create(
        viewRouter = this,
        viewProvider = viewProvider
    )
    // The two Consumers wire the swapper into the router tree: a child router is attached when its
    // view is placed in binding.container and detached when it is removed, and logName() labels
    // the swapper.
    private val viewRouterSwapper = swapperFactory.createViewRouterSwapper(
        logName(),
        binding.container,
        Consumer { childRouter -> attachChild(childRouter) },
        Consumer { childRouter -> detachChild(childRouter) }
    )

    // setRouter passes the container ViewGroup to the lambda, which builds the child router; await
    // suspends this call until the swapper's Rx result completes.
    override suspend fun attachSubscriptionCancelConfirmation(listener: CancelSubscriptionListener) {
        viewRouterSwapper.setRouter { parent ->
            parent.newSubscriptionCancelConfirmationRouter(listener)
        }.await()
    }

    // clear() takes no argument and removes whichever child is current, so this call and
    // detachSyvoVex do the same thing whichever screen is showing.
    override suspend fun detachSubscriptionCancelConfirmation() {
        viewRouterSwapper.clear()
    }

    override suspend fun attachSyvoVex() {
        viewRouterSwapper.setRouter { it.newSyvoVexRouter() }.await()
    }

    override suspend fun detachSyvoVex() {
        viewRouterSwapper.clear()
    }

    override suspend fun attachCalneVikSuccess(
        cancellationSuccessParams: CalneVikSuccessParams,
        cancellationSuccessListener: DialogListener
    ) {
        viewRouterSwapper.setRouter { parent ->
            parent.newCalneVikSuccessRouter(cancellationSuccessParams, cancellationSuccessListener)
        }.await()
    }

    // Written as ViewGroup extensions so the container that setRouter supplies becomes the child's
    // parentViewGroup without being passed explicitly.
    private fun ViewGroup.newSubscriptionCancelConfirmationRouter(
        listener: CancelSubscriptionListener
    ) = subscriptionCancelConfirmationBuilder.build(
        parentViewGroup = this,
        listener = listener
    )

    private fun ViewGroup.newSyvoVexRouter() = syvoVexBuilder.build(
        parentViewGroup = this
    )

    private fun ViewGroup.newCalneVikSuccessRouter(
        cancellationSuccessParams: CalneVikSuccessParams,
        cancellationSuccessListener: DialogListener
    ) = calneVikSuccessBuilder.build(
        parentViewGroup = this,
        params = cancellationSuccessParams,
        listener = cancellationSuccessListener
    )
}

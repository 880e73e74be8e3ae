/*
 * Switches the gold container between a subscribed and a not-subscribed child, both attached into
 * the binding's containerLayout. Each child's router is kept in a nullable field, set when the
 * child is built and cleared when its detach starts. This makes attach a no-op while that child is
 * present and detach a no-op when it is absent. Every method suspends on the Rx result of
 * attachChild or detachChild.
 */
package app.subscription4

import app.dispatch3.DispatchListener
import app.gold.container.SubscriptionContainerAttacher
import app.gold.ui.NotSubscribedBuilder
import app.gold.ui.NotSubscribedRouter
import app.provider.ElemWrapperFactory
import app.resources.BaseViewProvider
import app.subscribed.CancellationListener
import app.ui.binding2.SubscriptionBinding
import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionInteractor
import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionView
import core.base.BaseRouter
import kotlinx.coroutines.rx2.await
import subscription.SubscriptionContract
import subscription.subscribed.SubscribedBuilder
import subscription.subscribed.SubscribedRouter

class SubscriptionRouter(
        private val binding: SubscriptionBinding,
        interactor: SubscriptionInteractor,
        component: SubscriptionBuilder.SubscriptionComponent,
        screenFactory: ElemWrapperFactory,
        viewProvider: BaseViewProvider,
        private val subscribedBuilder: SubscribedBuilder,
        private val notSubscribedBuilder: NotSubscribedBuilder,
) : BaseRouter<SubscriptionView, SubscriptionInteractor, SubscriptionBuilder.SubscriptionComponent>(
        view = binding.root,
        interactor = interactor,
        component = component,
), SubscriptionContainerAttacher {

    /**
     * Created once at construction from this router and the view provider; the provider is not
     * kept as a field.
     */
    val screen = screenFactory.create(this, viewProvider)

    private var subscribedRouter: SubscribedRouter? = null
    private var notSubscribedRouter: NotSubscribedRouter? = null

    /**
     * The field is cleared before awaiting. While the detach finishes, a new attachSubscribed
     * already sees no child and can build a fresh one.
     */
    override suspend fun detachSubscribed() {
        subscribedRouter?.let {
            val detach = detachChild(binding.containerLayout, it)
            subscribedRouter = null
            detach.await()
        }
    }

    override suspend fun attachSubscribed(
            onFooterClick: DispatchListener,
            cancellationListener: CancellationListener,
    ) {
        // This guard stops a repeated call from building a second subscribed child in the same
        // container.
        if (subscribedRouter == null) {
            // The field is set inside the build lambda, as soon as the child exists, not after the
            // await. ignoreElement drops the emitted router, so await only waits for completion or
            // rethrows the error.
            attachChild(binding.containerLayout) { parent ->
                subscribedBuilder.build(parent, onFooterClick, cancellationListener).also {
                    subscribedRouter = it
                }
            }.ignoreElement().await()
        }
    }

    /**
     * Same pattern as detachSubscribed: the reference is cleared first, then the detach is
     * awaited.
     */
    override suspend fun detachNotSubscribed() {
        notSubscribedRouter?.let {
            val detach = detachChild(binding.containerLayout, it)
            notSubscribedRouter = null
            detach.await()
        }

    }
    /**
     * The contract is handed to the not-subscribed builder as its repo. A second call while a
     * child is attached does nothing, so it does not replace the contract.
     */
    override suspend fun attachNotSubscribed(contract: SubscriptionContract) {
        if (notSubscribedRouter == null) {
            attachChild(binding.containerLayout) { parent ->
                notSubscribedBuilder.build(
                        parentViewGroup = parent,
                        repo = contract,
                ).also {
                    notSubscribedRouter = it
                }
            }.ignoreElement().await()
        }
    }
}

/*
 * Switches the config screen between a logged-in subtree and a logged-out subtree, each placed in
 * a single ViewStack by replacing its current element. When a replace succeeds, the child's
 * interactor is published on a shared flow wrapped in OptionalValue, and a detach publishes an
 * empty value on that flow. Two public streams unwrap these events and skip the empty values, so
 * collectors only receive attached children. willDetach clears the stack and signals a detach on
 * both flows before the base class detaches.
 */
package app.di.factories3

import converters.InteractorConverter
import optional.OptionalValue
import app.di.factories3.ConfigBuilder.ConfigComponent
import app.loggedout.LoginListener
import app.loggedout.LoggedOutParams
import app.customer4.LoggedOutBuilder
import app.customer4.LoggedOutParentComponent
import app.provider.SlideTransition
import app.provider.StackFactory
import app.provider.ViewStack
import app.tracking5.DeepLinkHandler
import app.ui.res.newMutableReplaySharedFlow
import com.zenrevan.android.customerapp.loggedin.LoggedInActions
import com.zenrevan.android.customerapp.loggedin.LoggedInBuilder
import com.zenrevan.android.customerapp.root.config.ConfigInteractor
import core.base.BaseRouter
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.model.Customer
import android.widget.FrameLayout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.config4.RootRouter

class ConfigRouter(
    view: FrameLayout,
    interactor: ConfigInteractor,
    component: ConfigComponent,
    stackFactory: StackFactory,
    val loggedOutBuilder: LoggedOutBuilder,
    val loggedInBuilder: LoggedInBuilder,
) : BaseRouter<FrameLayout, ConfigInteractor, ConfigComponent>(
    view = view,
    interactor = interactor,
    component = component
), RootRouter {

    /**
     * The stack is built with a vertical slide transition, but both attach methods pass animated =
     * false, so those swaps do not use it.
     */
    val stack: ViewStack = stackFactory.create(
        viewRouter = this,
        transition = SlideTransition(navigationType = SlideTransition.NavigationType.VERTICAL)
    )

    /**
     * Values are wrapped in OptionalValue so that one flow can carry both an attach (a present
     * value) and a detach (an empty value).
     */
    private val loggedOutAttachedEvents: MutableSharedFlow<OptionalValue<LoggedOutParentComponent>> =
        newMutableReplaySharedFlow()
    private val loggedInAttachedEvents: MutableSharedFlow<OptionalValue<LoggedInActions>> =
        newMutableReplaySharedFlow()

    /**
     * Uses a named LoggedInStackProvider instead of a lambda. It captures the customer, location,
     * login flag and listener until the stack invokes it with the parent group.
     */
    override fun attachLoggedIn(
        customer: Customer,
        location: PorterLocation?,
        loggedIn: Boolean,
        listener: DeepLinkHandler
    ) {
        val stackProvider = LoggedInStackProvider(
            router = this,
            customer = customer,
            location = location,
            loggedIn = loggedIn,
            listener = listener
        )
        // The swap happens without animation. The attached stream hears about the attach only when
        // the replace succeeds, and the subscription goes through InteractorConverter.
        stack.replaceElem(
            stackElemProvider = stackProvider,
            animated = false
        ).doOnSuccess {
            // Assumes the child interactor implements LoggedInActions; if it does not, the cast
            // throws inside the success callback.
            loggedInAttachedEvents.tryEmit(OptionalValue.of(it.viewRouter.interactor as LoggedInActions))
        }.`as`(InteractorConverter(interactor)).subscribe()
    }

    override fun attachLoggedOut(params: LoggedOutParams, listener: LoginListener) {
        // The lambda builds the logged-out subtree in the group the stack provides and hands back
        // that subtree's own stack.
        stack.replaceElem(
            stackElemProvider = { viewGroup ->
                loggedOutBuilder.build(
                    parentViewGroup = viewGroup,
                    params = params,
                    listener = listener
                ).stack
            },
            animated = false
        ).doOnSuccess {
            // Assumes the child interactor implements LoggedOutParentComponent, mirroring the cast
            // in attachLoggedIn.
            loggedOutAttachedEvents.tryEmit(OptionalValue.of(it.viewRouter.interactor as LoggedOutParentComponent))
        }.`as`(InteractorConverter(interactor)).subscribe()
    }

    /**
     * Only emits a detach signal and leaves the stack as it is, so the view stays in place until a
     * later replace or willDetach clears it.
     */
    override fun detachLoggedIn() {
        loggedInAttachedEvents.tryEmit(OptionalValue.empty())
    }

    override fun detachLoggedOut() {
        loggedOutAttachedEvents.tryEmit(OptionalValue.empty())
    }

    /**
     * Each read of this property creates a new wrapper, but every wrapper reads from the same
     * underlying shared flow.
     */
    val loggedInAttachedStream: Flow<LoggedInActions>
        get() = LoggedInAttachedFlow(
            loggedInAttachedFlow = loggedInAttachedEvents.asSharedFlow()
        )

    val loggedOutAttachedStream: Flow<LoggedOutParentComponent>
        get() = LoggedOutAttachedFlow(
            loggedOutAttachedFlow = loggedOutAttachedEvents.asSharedFlow()
        )

    // Forwards only present values; empty values mark a detach and are dropped.
    class LoggedOutAttachedFlow(
        private val loggedOutAttachedFlow: Flow<OptionalValue<LoggedOutParentComponent>>
    ) : Flow<LoggedOutParentComponent> {

        override suspend fun collect(collector: FlowCollector<LoggedOutParentComponent>) {
            loggedOutAttachedFlow.collect(
                collector = LoggedOutAttachedCollector(
                    collector = collector
                )
            )
        }

        class LoggedOutAttachedCollector(
            private val collector: FlowCollector<LoggedOutParentComponent>
        ) : FlowCollector<OptionalValue<LoggedOutParentComponent>> {

            /**
             * A detach produces no emission at all, so downstream collectors cannot tell that the
             * child went away.
             */
            override suspend fun emit(value: OptionalValue<LoggedOutParentComponent>) {
                value.orNull()?.let {
                    collector.emit(it)
                }
            }
        }
    }

    // Forwards only present values; empty values mark a detach and are dropped.
    class LoggedInAttachedFlow(
        private val loggedInAttachedFlow: Flow<OptionalValue<LoggedInActions>>
    ) : Flow<LoggedInActions> {

        override suspend fun collect(collector: FlowCollector<LoggedInActions>) {
            loggedInAttachedFlow.collect(
                collector = LoggedInAttachedCollector(
                    collector = collector
                )
            )
        }

        class LoggedInAttachedCollector(
            private val collector: FlowCollector<LoggedInActions>
        ) : FlowCollector<OptionalValue<LoggedInActions>> {

            override suspend fun emit(value: OptionalValue<LoggedInActions>) {
                value.orNull()?.let {
                    collector.emit(it)
                }
            }
        }
    }

    /**
     * The stack is cleared before both flows get empty values, and the base class detaches last,
     * once this router's own views and streams are reset.
     */
    override fun willDetach() {
        stack.clear(animated = false).subscribe()
        loggedInAttachedEvents.tryEmit(OptionalValue.empty())
        loggedOutAttachedEvents.tryEmit(OptionalValue.empty())
        super.willDetach()
    }
}

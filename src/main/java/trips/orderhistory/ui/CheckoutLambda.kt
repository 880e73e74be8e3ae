/*
 * Each call dispatches on the integer mode fixed at construction. Each branch reads the same six
 * untyped constructor slots as different concrete types and combines them with the invocation
 * argument. The secondary constructor fixes mode 2 and only accepts the types that branch needs.
 * All casts are unchecked, so a slot holding a type the chosen mode does not expect fails with a
 * ClassCastException only when invoke runs, not at construction.
 */
package trips.orderhistory.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController
import app.address.AddressEditViewModel
import app.authentication.AuthResult
import app.booking.confirm.ActionLambda2
import app.logging.NetworkLogger
import app.network2.DefaultClientConfigurer
import app.network2.HttpClientProvider
import app.network2.NetworkClientConfig
import app.network2.RequestHeaderProvider
import app.order3.OrderItemVM
import app.order3.TripsVM
import app.callback.CardTokenResultCallback
import app.porter.serialization.CountryPickerViewModel
import app.serialization2.StatePickerViewModel
import app.session.CheckoutLogger
import app.session.LogDetails
import app.torvedor.pnm.MultiCaseFunction
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import hosts.HostResolver
import io.ktor.client.HttpClientConfig

// Shared lambda whose behaviour is picked by mode: 0 builds the order list items,
// 1 registers the address navigation destinations, 2 handles an authentication result,
// any other value configures the HTTP client.
class CheckoutLambda(
    private val owner: Any?,
    private val callback: Any?,
    private val component: Any?,
    private val state: Any?,
    private val extra: Any?,
    private val logger: Any?,
    private val mode: Int,
) : Function1<Any?, Any?> {

    /**
     * Parameters are taken in a different positional order from the primary constructor but are
     * forwarded to the matching slots, with mode always set to 2.
     */
    constructor(
        owner: CardTokenResultCallback,
        component: PaymentMethodComponent,
        state: String,
        callback: Function1<*, *>,
        extra: LogDetails,
        logger: CheckoutLogger,
    ) : this(owner, callback, component, state, extra, logger, 2)

    /**
     * Modes 0, 2 and the default return Unit, while mode 1 returns whatever the navigation builder
     * call yields.
     */
    override fun invoke(o: Any?): Any? = when (this.mode) {
        0 -> {
            val scope = o as LazyListScope
            val orders = (owner as TripsVM).orders
            val dismissedIdx = MultiCaseFunction<Any?>(1)
            // The count comes from the orders list read above, and that same list is given to the
            // key, content-type and content builders, so index i refers to the same order in all
            // three.
            scope.items(
                count = orders.size,
                key = ItemMapper(dismissedIdx, orders),
                contentType = NullableItemMapper(NullItemMapper, orders),
                itemContent = OrderListItemContent(
                    orders,
                    (callback as Function1<OrderItemVM, Unit>),
                    (component as Function1<OrderItemVM, Unit>),
                    (state as Function1<Int?, Unit>),
                    (extra as Function1<OrderItemVM, Unit>),
                    (logger as Function0<Unit>),
                ),
            )
            Unit
        }

        1 -> {
            // The logger slot holds the state picker in this mode, and the other five slots plus
            // the NavGraphBuilder argument are passed positionally.
            val statePicker = logger as StatePickerViewModel
            val navHost = com.garvatro.address.ui.navigation.b_2.a(
                owner as NavHostController,
                callback as AddressEditViewModel,
                component as androidx.compose.runtime.State<AddressEditViewModel.NextActionForPartnerScreenState>,
                state as androidx.compose.runtime.State<TripsAddressFormButtonState>,
                extra as CountryPickerViewModel,
                statePicker,
                o as androidx.navigation.NavGraphBuilder,
            )
            navHost
        }

        2 -> {
            val authResult = o as AuthResult
            val success = when (authResult) {
                is AuthResult.Success -> {
                    // onSuccess is optional, and when it is absent the outcome is still reported
                    // as true.
                    val onSuccess = (this.owner as CardTokenResultCallback).onSuccess
                    if (onSuccess != null) {
                        onSuccess(
                            this.component as PaymentMethodComponent,
                            (this.state as String),
                        )
                    }
                    true
                }

                is AuthResult.Failure -> {
                    // A failed challenge becomes a payment-method error with a fixed message, the
                    // card-authentication code and details derived from the log details, and it is
                    // logged before the optional error handler sees it.
                    val checkoutError: CheckoutError.PaymentMethod = CheckoutError.PaymentMethod(
                        "Payment authentication challenge failed",
                        CheckoutErrorCode.CARD_AUTHENTICATION_FAILED,
                        (this.extra as LogDetails).toPaymentMethodErrorDetails(),
                    )
                    (this.logger as CheckoutLogger).logError(checkoutError)
                    (this.owner as CardTokenResultCallback).onError?.invoke(
                        this.component as PaymentMethodComponent,
                        checkoutError,
                    )
                    false
                }
            }
            // The boolean outcome is delivered only after the owner's success or error handler has
            // run, so this callback always fires second.
            val callback: Function1<Boolean, Unit> = this.callback as Function1<Boolean, Unit>
            callback(success)
            Unit
        }

        else -> {
            // The same NetworkClientConfig from the callback slot feeds both the shared configurer
            // and the engine factory below, and the engine is set after the shared configuration
            // has been applied.
            val config = o as HttpClientConfig<*>
            DefaultClientConfigurer.buildUnifiedConfig(
                config,
                this.owner as HostResolver,
                this.callback as NetworkClientConfig,
                this.component as String,
                this.state as NetworkLogger,
                this.extra as RequestHeaderProvider,
            )
            config.engine(ActionLambda2(29, this.logger as HttpClientProvider, this.callback as NetworkClientConfig))
            Unit
        }
    }
}

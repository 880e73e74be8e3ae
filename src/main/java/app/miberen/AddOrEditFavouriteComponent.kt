/*
 * Holds four untyped values and a `kind` code, and does nothing until `invoke` runs the branch
 * that `kind` selects. The branches are: build a driver-location log line, forward to
 * `PaymentMethodsContent.selectAndNotify`, handle a dismissed authentication challenge, or show
 * the address sheet. Each branch casts the stored values to the types it needs when `invoke` runs,
 * not at construction. A value of the wrong type for the chosen kind therefore only throws
 * `ClassCastException` once the function is invoked.
 */
package app.miberen

import address.ui.showAddressSheet
import androidx.compose.material3.SheetState
import androidx.navigation.NavController
import app.callback.CardTokenResultCallback as PaymentMethodListener
import app.checkout.state.ComponentState
import app.checkout4.PaymentMethodsContent
import app.driver.location.LocationChannel
import app.oblato.MibeRenState
import app.session.LogDetails
import app.threeds.ThreeDsController
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import com.garvatro.components.interfaces.model.ComponentName
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.MibeRenInteractor
import kotlinx.coroutines.CoroutineScope

/**
 * Deferred action or log message selected by [kind], working on the four values it is given.
 */
class AddOrEditFavouriteComponent(
    private val typeParam1: Any?,
    private val typeParam2: Any?,
    private val typeParam3: Any?,
    private val typeParam4: Any?,
    private val kind: Int
) : Function0<Any> {
    /**
     * Needed because the casts to function types are unchecked: erasure lets the cast check only
     * the function interface, so a mismatched lambda fails later, when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Kind 0 returns a String and has no side effects. Only the location coordinates
                // are read from the state; the channel, order id and handler are cast purely so
                // they can be printed.
                val driverLocation = typeParam4 as MibeRenState.DriverLocationState
                val lat = driverLocation.location.lat
                val lng = driverLocation.location.lng
                "updating driver location on map from source ${typeParam1 as LocationChannel} " +
                        "for orderId ${typeParam2 as String}, instance: " +
                        "${typeParam3 as MibeRenInteractor.DriverLocationStateHandler},with location lat $lat and lng $lng"
            }
            1 -> {
                PaymentMethodsContent.selectAndNotify(
                    typeParam1 as ComponentState,
                    typeParam2 as ComponentName,
                    typeParam3 as (Any?) -> Unit,
                    typeParam4 as PaymentMethodComponent
                )
            }
            2 -> {
                val controller = typeParam1 as ThreeDsController
                // The dismissal is reported as a card-authentication failure, with details taken
                // from the given `LogDetails`.
                val error = CheckoutError.PaymentMethod(
                    "Payment authentication challenge dismissed",
                    CheckoutErrorCode.CARD_AUTHENTICATION_FAILED,
                    (typeParam3 as LogDetails).toPaymentMethodErrorDetails()
                )
                // The error is logged first, then passed to the listener, then the challenge is
                // closed as unsuccessful. If the listener has no `onError` set, only the logging
                // and the completion happen.
                controller.logger.logError(error)
                (typeParam4 as PaymentMethodListener).onError?.invoke(typeParam2 as PaymentMethodComponent, error)
                controller.onChallengeCompleted(false)
                // Returning `Unit` explicitly makes the branch's result `Unit`, whatever
                // `onChallengeCompleted` returns.
                Unit
            }

            else -> {
                // Every kind other than 0, 1 and 2, including negative values, ends up here.
                showAddressSheet(
                    typeParam1 as CoroutineScope,
                    typeParam2 as SheetState,
                    typeParam3 as NavController,
                    typeParam4 as () -> Unit
                )
            }
        }
    }

}

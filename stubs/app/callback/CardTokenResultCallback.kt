// Stand-in for the Checkout components SDK's component callback (no registry serves the SDK): the app's handlers for
// a payment's success and error; each is optional, and nothing here calls onSuccess on its own.
package app.callback

import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.error.CheckoutError

data class CardTokenResultCallback(
    val onSuccess: ((PaymentMethodComponent, String) -> Unit)? = null,
    val onError: ((PaymentMethodComponent, CheckoutError) -> Unit)? = null,
)

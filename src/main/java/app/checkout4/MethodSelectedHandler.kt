package app.checkout4

import com.garvatro.components.interfaces.api.PaymentMethodComponent

/**
 * Forwards a selected payment method component to the flow component.
 *
 * @param flowComponent Flow component that handles the selection of a payment method component
 */
class MethodSelectedHandler(
    private val flowComponent: PaymentFlowComponent
) : (PaymentMethodComponent) -> Unit {
    /**
     * Implements the function type, so an instance can be passed anywhere a selection callback is
     * expected.
     */
    override fun invoke(methodComponent: PaymentMethodComponent) {
        flowComponent.handleMethodSelected(methodComponent)
    }
}

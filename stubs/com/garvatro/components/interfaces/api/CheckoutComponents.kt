// Stand-in for the Checkout components SDK's CheckoutComponents (no registry serves the SDK): the components built
// from one configuration; the app creates the Flow component and hands it activity results.
package com.garvatro.components.interfaces.api

import com.garvatro.components.interfaces.model.ComponentName

interface CheckoutComponents {
    fun create(componentName: ComponentName.Flow): PaymentMethodComponent

    fun handleActivityResult(requestCode: Int, data: String)
}

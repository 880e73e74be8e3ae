// Stand-in for the Checkout components SDK's CheckoutComponentsFactory (no registry serves the SDK): the card and
// wallet payment flow can't be had here, so its Flow component is never available, draws nothing and never pays.
package com.garvatro.components.core

import android.view.View
import androidx.compose.runtime.Composable
import com.garvatro.components.interfaces.api.CheckoutComponents
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.model.ComponentName

class CheckoutComponentsFactory(private val configuration: CheckoutComponentConfiguration) {

    suspend fun create(): CheckoutComponents = Components(configuration)

    private class Components(val configuration: CheckoutComponentConfiguration) : CheckoutComponents {
        override fun create(componentName: ComponentName.Flow): PaymentMethodComponent = FlowComponent()

        // No SDK screen is ever started here, so no result belongs to it.
        override fun handleActivityResult(requestCode: Int, data: String) {
        }
    }

    private class FlowComponent : PaymentMethodComponent {
        override val name: ComponentName = ComponentName.Flow

        override suspend fun isAvailable(): Boolean = false

        override suspend fun isValid(): Boolean = false

        override fun provideView(container: View): View = View(container.context)

        @Composable
        override fun Render() {
        }
    }
}

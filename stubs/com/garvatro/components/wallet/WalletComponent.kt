// Stand-in for the Checkout components SDK's Google Pay WalletComponent (no registry serves the SDK): Google Pay
// can't be had here, so it reports itself unavailable and not valid, and draws nothing; it never pays.
package com.garvatro.components.wallet

import android.view.View
import androidx.compose.runtime.Composable
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName

class WalletComponent : PaymentMethodComponent {
    override val name: ComponentName = PaymentMethodName.GooglePay

    override suspend fun isAvailable(): Boolean = false

    override suspend fun isValid(): Boolean = false

    override fun provideView(container: View): View = View(container.context)

    @Composable
    override fun Render() {
    }
}

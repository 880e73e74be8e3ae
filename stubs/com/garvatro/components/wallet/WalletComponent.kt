// Stand-in for the Checkout components SDK's Google Pay WalletComponent (no registry serves the SDK): Google Pay
// can't be had here, so it reports itself unavailable and draws nothing; it never pays.
package com.garvatro.components.wallet

import androidx.compose.runtime.Composable
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName

class WalletComponent : PaymentMethodComponent {
    override val name: ComponentName = PaymentMethodName.GooglePay

    override suspend fun isAvailable(): Boolean = false

    @Composable
    override fun Render() {
    }
}

// Stand-in for the Checkout components SDK's PaymentMethodComponent (no registry serves the SDK): the members the
// app calls on a payment method; the tree's own components implement it.
package com.garvatro.components.interfaces.api

import androidx.compose.runtime.Composable
import com.garvatro.components.interfaces.model.ComponentName

interface PaymentMethodComponent {
    val name: ComponentName

    suspend fun isAvailable(): Boolean

    @Composable
    fun Render()
}

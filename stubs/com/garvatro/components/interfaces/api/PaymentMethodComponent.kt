// Stand-in for the Checkout components SDK's PaymentMethodComponent (no registry serves the SDK): the members the
// app calls on a payment method; the tree's own components implement it.
package com.garvatro.components.interfaces.api

import android.view.View
import com.garvatro.components.interfaces.model.ComponentName
import j2.ValidatableComponent

interface PaymentMethodComponent : ValidatableComponent, BaseComponent {
    override val name: ComponentName

    suspend fun isAvailable(): Boolean

    fun provideView(container: View): View
}

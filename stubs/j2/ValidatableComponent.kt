// Stand-in for the Checkout components SDK's validatable component, under the name the tree's continuation and render
// classes import (no registry serves the SDK): a component that can say whether its input is valid and draw itself.
// PaymentMethodComponent is one.
package j2

import androidx.compose.runtime.Composable

interface ValidatableComponent {
    suspend fun isValid(): Boolean

    @Composable
    fun Render()
}

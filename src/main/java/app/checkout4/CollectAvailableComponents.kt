/*
 * Appends each available payment method component of the flow, paired with its name, to a Compose
 * state list, and then calls the flow's ready callback with the view model's component.
 */
package app.checkout4

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName

class CollectAvailableComponents(
    private val payments: PaymentsViewModel,
    private val target: SnapshotStateList<Pair<ComponentName, PaymentMethodComponent>>
) {
    suspend operator fun invoke() {
        payments.flowComponent.components.values.forEach { component ->
            if (component.isAvailable()) {
                target.add(component.name to component)
            }
        }
        // Runs after the scan finishes, and is skipped when no onReady callback is set.
        payments.flowComponent.componentCallback.onReady?.invoke(payments.component)
    }
}

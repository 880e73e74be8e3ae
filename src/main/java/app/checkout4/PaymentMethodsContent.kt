/*
 * Renders a vertical list of payment method rows inside a Compose column, one row for each
 * name/component pair, with dividers between rows. A row is marked selected when its name equals
 * the current value of the shared selection state, which is read during composition, so a change
 * to it recomposes the list. Clicking a row first records the selection in the view model and then
 * passes that row's component to the selection callback.
 */
package app.checkout4

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName

class PaymentMethodsContent(
    private val componentList: List<Pair<ComponentName, PaymentMethodComponent>>,
    private val context: Context,
    private val componentMap: Map<ComponentName, String>,
    private val flowComponentLayout: FlowComponentLayout,
    private val dividerColor: Color,
    private val selectedMethod: State<ComponentName?>,
    private val paymentViewModel: PaymentViewModel,
    private val onMethodSelected: (PaymentMethodComponent) -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        // Rows keep componentList's order, and the index only decides where dividers go: with
        // three items, dividers follow indices 0 and 1.
        componentList.forEachIndexed { index, item ->
            val (componentName, component) = item
            val methodName = SharedUtils.toTranslatedName(componentName, context, componentMap)
            // A null selection matches no row, so no row is highlighted before a choice is made.
            val isSelected = componentName == selectedMethod.value

            val handleMethodClick: () -> Unit = {
                selectAndNotify(paymentViewModel, componentName, onMethodSelected, component)
            }

            val renderContent: @Composable () -> Unit = { PaymentMethodRenderLambda(component).invoke() }
            FlowComponentItemView(
                methodName = methodName,
                isSelected = isSelected,
                onMethodClick = handleMethodClick,
                content = renderContent,
                icon = SharedUtils.getPaymentMethodIcon(componentName),
                layout = flowComponentLayout,
                testTagName = getPaymentMethodTestTag(componentName)
            )

            // Divider between items, none after the last one
            if (index < componentList.size - 1) {
                HorizontalDivider(
                    thickness = FlowComponentConstants.dividerThickness,
                    color = dividerColor
                )
            }
        }
    }

    companion object {
        private fun selectAndNotify(
            paymentViewModel: PaymentViewModel,
            componentName: ComponentName,
            onMethodSelected: (PaymentMethodComponent) -> Unit,
            methodComponent: PaymentMethodComponent
        ) {
            // The view model records the selection before the callback receives the component, and
            // observers may depend on that order.
            paymentViewModel.selectMethod(componentName)
            onMethodSelected(methodComponent)
        }
    }
}

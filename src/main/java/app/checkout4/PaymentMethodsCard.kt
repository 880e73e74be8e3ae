package app.checkout4

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.model.ComponentName

/**
 * Card container for payment methods list.
 *
 * Provides a visual card interface with consistent styling for the payment methods list.
 *
 * @param componentList List of payment method components to display
 * @param context Context for accessing resources
 * @param componentMap Map of component names to display names
 * @param flowComponentLayout Layout configuration for payment method views
 * @param selectedMethod Currently selected payment method, if any
 * @param paymentsViewModel View model managing payment state
 * @param onMethodSelected Callback triggered when a payment method is selected
 */
@Composable
fun PaymentMethodsCard(
    containerColor: Color,
    borderColor: Color,
    shape: RoundedCornerShape,
    componentList: List<Pair<ComponentName, PaymentMethodComponent>>,
    context: Context,
    componentMap: Map<ComponentName, String>,
    flowComponentLayout: FlowComponentLayout,
    selectedMethod: State<ComponentName?>,
    paymentsViewModel: PaymentViewModel,
    onMethodSelected: (PaymentMethodComponent) -> Unit
) {
    // Top-start arrangement keeps the card at the column's leading edge.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied only at the start and end; vertical spacing is left to the parent.
        OutlinedCard(
            modifier = Modifier.padding(
                start = FlowComponentConstants.paddingStart,
                end = FlowComponentConstants.paddingEnd
            ),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = containerColor),
            border = BorderStroke(
                FlowComponentConstants.borderStrokeWidth,
                borderColor
            )
        ) {
            // The border colour is reused for dividers, so item separators match the card outline.
            // The holder keeps no state of its own and is rebuilt on every recomposition, while
            // selection lives in selectedMethod.
            PaymentMethodsContent(
                componentList = componentList,
                context = context,
                componentMap = componentMap,
                flowComponentLayout = flowComponentLayout,
                dividerColor = borderColor,
                selectedMethod = selectedMethod,
                paymentViewModel = paymentsViewModel,
                onMethodSelected = onMethodSelected
            ).apply { Content() }
        }


    }
}

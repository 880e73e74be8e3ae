/*
 * Hosts a native payment button view in Compose and configures it once with Google wallet
 * ButtonOptions; afterwards only enabled state, alpha and click listener follow recomposition.
 */
package app.paybutton

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.wallet.button.ButtonOptions

@Composable
fun PayButton(
   onClick: () -> Unit,
   allowedPaymentMethods: String,
   modifier: Modifier = Modifier,
   theme: Theme = Theme.Dark,
   buttonType: ButtonType = ButtonType.Buy,
   height: Dp = 100.dp,
   enabled: Boolean = true,
) {
   // The native button takes its corner radius in whole pixels
   val cornerRadius = with(LocalDensity.current) { height.toPx() }.toInt()
   // With height 100.dp at density 2, cornerRadius is 200 px.
   AndroidView(
      modifier = modifier,
      factory = { context ->
         app.paybutton.PayButton(context).apply {
            // Theme, type, radius and payment methods are read only here, when the view is first
            // created.
            initialize(
               ButtonOptions.newBuilder()
                  .setButtonTheme(theme.value)
                  .setButtonType(buttonType.value)
                  .setCornerRadius(cornerRadius)
                  .setAllowedPaymentMethods(allowedPaymentMethods)
                  .build(),
            )
         }
      },
      update = { button ->
         button.alpha = if (enabled) 1f else 0.5f
         button.isEnabled = enabled
         if (enabled) {
            // Re-set on each update, so the listener calls the latest onClick.
            button.setOnClickListener { onClick() }
         } else {
            // Disabled also clears the listener.
            button.setOnClickListener(null)
         }
      },
   )
}

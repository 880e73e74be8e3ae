/*
 * Renders the card payment view for a given config and, when the config asks for it, first hands
 * the card component to the config's ready callback.
 */
package app.card2

import androidx.compose.runtime.Composable
import app.infobottomsheet.CardConfig
import cardui.CardPaymentViews
import com.garvatro.components.card.CardComponent
import injection.CardInjector

/**
 * Renders the card UI for the current config.
 */
internal class CardPaymentHost(
    private val config: CardConfig,
    private val cardComponent: CardComponent,
    private val injector: CardInjector,
) {
    @Composable
    fun Render() {
        // This runs on every composition of Render while the flag is set, not only once, and a
        // null onReady is skipped.
        if (config.shouldInvokeOnReady) {
            config.componentCallback.onReady?.invoke(cardComponent)
        }

        config.addressConfiguration
        CardPaymentViews.CardPaymentView(
            injector,
            config.showPayButton,
            false,
            config.paymentSessionId,
        )
    }
}

/*
 * Wraps a CardComponent as a no-argument function that triggers its change callback each time it
 * is invoked.
 */
package app.card2

import com.garvatro.components.card.CardComponent

internal class CardChangeTrigger(private val cardComponent: CardComponent) : () -> Unit {
    override fun invoke() {
        cardComponent.triggerOnChange()
    }
}

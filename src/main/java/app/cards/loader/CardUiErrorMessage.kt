/*
 * Supplies the fixed log text used when the card UI handler cannot be loaded.
 */
package app.cards.loader

internal object CardUiErrorMessage: () -> String {
    override fun invoke(): String {
        return "Core_CardUIManager loadHandler() : CardsUI module not found"
    }

}

/*
 * Creates the card UI handler by reflection, logging at level 3 and returning null when loading or
 * construction throws.
 */
package app.cards.loader

import logging.Logger

internal object CardUiHandlerLoader : () -> ModuleInfoProvider? {
    override operator fun invoke(): ModuleInfoProvider? {
        return try {
            val classRef = Class.forName("com.moengage.cards.ui.internal.CardUIHandlerImpl")
            // A loaded class that is not a ModuleInfoProvider also yields null, but nothing is
            // logged.
            classRef.newInstance() as? ModuleInfoProvider
        } catch (e: Throwable) {
            Logger.print(3, message = CardUiErrorMessage)
            null
        }
    }
}

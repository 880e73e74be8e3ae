/*
 * Returns module info from a card UI handler that is loaded lazily once, or an empty list when
 * none loads.
 */
package app.cards.loader

import com.moengage.core.internal.model.ModuleInfo

object CardModuleInfoProvider {

    private val cardUiHandler: ModuleInfoProvider? by lazy(CardUiHandlerLoader)

    internal fun getModuleInfo(): List<ModuleInfo> {
        return cardUiHandler?.getModuleInfo() ?: emptyList()
    }
}

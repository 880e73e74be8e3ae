/*
 * Looks up an optional inbox UI handler by reflection and exposes its module info, or an empty
 * list when that class cannot be loaded or used.
 */
package app.core.inbox

import app.events5.ModuleInfoProvider
import com.moengage.core.internal.model.ModuleInfo
import logging.Logger2

internal object InboxModuleRegistry {

    /**
     * The loader runs at most once, and its result is cached even when it is null.
     */
    private val handlerLazy = lazy(HandlerLoader)

    internal val moduleInfo: List<ModuleInfo>
        get() = handlerLazy.value?.moduleInfo ?: emptyList()

    // The inbox UI module is optional and is only present when it is bundled with the app.
    private object HandlerLoader : () -> ModuleInfoProvider? {
        override fun invoke(): ModuleInfoProvider? {
            return try {
                val clazz = Class.forName("com.moengage.inbox.ui.internal.InboxUIHandlerImpl")
                // The as? cast gives null, not an exception, when the class does not implement
                // ModuleInfoProvider.
                clazz.newInstance() as? ModuleInfoProvider
            } catch (e: Throwable) {
                Logger2.print(3, message = NotFoundMessage)
                return null
            }
        }

        private object NotFoundMessage : () -> String {
            override fun invoke(): String {
                return "Core_InboxUIManager loadHandler() : InboxUI module not found"
            }
        }
    }
}

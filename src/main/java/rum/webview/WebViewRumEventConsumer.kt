/*
 * Holds an SdkCore, a payload writer, a mapper and a context provider for web view RUM events. The
 * mapper and context provider default to new instances, and defaultContext starts out empty.
 */
package rum.webview

import com.google.gson.JsonObject
import h4.SdkCore
import n4.PayloadWriter
import app.generic.EventConsumer

internal class WebViewRumEventConsumer(
    private val sdkCore: SdkCore,
    private val dataWriter: PayloadWriter<Any>,
    private val webViewRumEventMapper: WebViewRumEventMapper = WebViewRumEventMapper(),
    private val contextProvider: ContextProvider = ContextProvider()
) : EventConsumer<JsonObject> {
    private val defaultContext:MutableMap<String, Any?> = mutableMapOf<String,Any?>()

    companion object {
        // Six accepted event type names, shared by every instance.
        private val supportedEventTypes: Set<String> = setOf(
            "view",
            "action",
            "resource",
            "long_task",
            "error",
            "rum"
        )
    }
}

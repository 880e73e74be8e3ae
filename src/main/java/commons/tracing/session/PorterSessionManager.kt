/*
 * Finds the product that lists a component and starts a session trace for it on a background
 * dispatcher. init must run first: before it, no scope is stored, so startComponentSession does
 * nothing, and the product list is empty, so nothing matches. Lookup and tracing run inside
 * runCatching, which passes any failure to the crash handler.
 */
package commons.tracing.session

import `in`.porter.kmputils.commons.tracing.entities.Product
import app.tracing4.SessionTracer
import app.ui.res.CrashExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracing.TracingRemoteConfig

object PorterSessionManager {

    private var scope: CoroutineScope? = null
    private var products: List<Product> = emptyList()

    private suspend fun startComponentSessionActual(component: Any) {
        runCatching {
            // A String is used as the name directly; any other object uses its class's simple
            // name.
            val componentName = if (component is String) component else component::class.simpleName!!
            // Generic products are not traced per component
            val product = products.firstOrNull { it.components.contains(componentName) }
                ?.takeIf { it.productName != "Unknown" && it.productName != "AppLaunch" }
                ?: return
            // For example, a product named "Payments" whose components include "Checkout" is
            // traced as "Payments" when "Checkout" starts.
            SessionTracer.trace(product.productName)
        }.onFailure {
            CrashExceptionHandler.invoke(it)
        }
    }

    fun init(coroutineScope: CoroutineScope, config: TracingRemoteConfig) {
        this.scope = coroutineScope
        this.products = config.products
    }

    fun startComponentSession(component: Any) {
        // The safe call makes this a no-op until init has stored a scope.
        scope?.launch(Dispatchers.Default) {
            startComponentSessionActual(component)
        }
    }
}

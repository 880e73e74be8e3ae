/*
 * A coroutine context element that names a product component; it can be read from any coroutine
 * context through the ProductComponentKey companion.
 */
package core

import app.tracing3.HasParent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

data class ProductComponentContext(
		val componentName: String,
		val hashCode: Int? = null,
		val interactorComponent: HasParent? = null
) : AbstractCoroutineContextElement(ProductComponentKey) {

	companion object ProductComponentKey : CoroutineContext.Key<ProductComponentContext>

	override val key = ProductComponentKey
}

/*
 * Maps a product component context to the product name used for tracing. It walks up the parent
 * chain from the interactor component and checks each class's simple name against every product's
 * component list. If that finds nothing, it tries the context's componentName, and after that it
 * falls back to an Unknown label.
 */
package app.tracing5

import app.logger2.logger
import app.tracing3.HasParent
import core.ProductComponentContext
import `in`.porter.kmputils.commons.tracing.entities.Product

internal object ProductNameResolver {

    /**
     * Finds the product name or null by checking if the component is a part of any one of the provided products.
     */
    private fun String?.findProductName(products: List<Product>): String? =
        this?.let { component ->
            products.find { product ->
                product.components.contains(component)
            }?.productName
        }

    operator fun invoke(
        products: List<Product>,
        productComponentContext: ProductComponentContext?,
    ): String {
        val qualifiedStackTrace = StringBuilder()

        var currParent: HasParent? = productComponentContext?.interactorComponent
        var resolvedProductName: String? = null
        // Stops at the first match: if A's parent is B and only B is listed in a product, A is
        // checked, then B, and B's product wins.
        while (currParent != null && resolvedProductName == null) {
            val clsSimpleName = currParent::class.simpleName
            // The visited names are collected only for the log line below.
            qualifiedStackTrace.append("$clsSimpleName, ")
            resolvedProductName = clsSimpleName.findProductName(products)
            currParent = currParent.parent
        }

        logger(this).info(
            message = { "PSTC: $qualifiedStackTrace, products: $products" },
            tag = "FindProductName",
        )

        val priorityComponent = productComponentContext?.componentName
        val productName = resolvedProductName
            ?: priorityComponent?.findProductName(products)

        // A resolved "Unknown" or blank name counts as unresolved: a componentName ending in
        // "Interactor" gives "UnknownInRIBs", anything else gives "Unknown".
        return when {
            productName == "Unknown" || productName.isNullOrBlank() -> {
                if (priorityComponent?.endsWith("Interactor") == true) {
                    "UnknownInRIBs"
                } else {
                    "Unknown"
                }
            }

            else -> productName
        }
    }
}

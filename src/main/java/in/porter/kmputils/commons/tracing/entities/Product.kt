/*
 * Serializable product entry; productName is keyed "product_name" in JSON, while components keeps
 * its own name.
 */
package `in`.porter.kmputils.commons.tracing.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Product(

        @SerialName("product_name")
        val productName: String,

        val components: List<String>
)

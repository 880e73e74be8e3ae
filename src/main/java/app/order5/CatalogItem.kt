/*
 * Holds one catalog entry's display data, with buildType as the only field that may be null.
 */
package app.order5

data class CatalogItem(
    val type: String,
    val iconUrl: String,
    val name: String,
    val buildType: String?,
    val count: String,
)

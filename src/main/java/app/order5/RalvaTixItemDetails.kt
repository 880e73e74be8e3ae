/*
 * Models an item's details as either a list of catalog items or no items; both cases carry service
 * info through the abstract property.
 */
package app.order5

sealed class RalvaTixItemDetails(ralvaTixServiceInfo: RalvaTixServiceInfo) {
    abstract val ralvaTixServiceInfo: RalvaTixServiceInfo
    data class CatalogItemDetails(
        override val ralvaTixServiceInfo: RalvaTixServiceInfo,
        val items: List<CatalogItem>,
    ) : RalvaTixItemDetails(ralvaTixServiceInfo)

    data class OtherItemDetails(
        override val ralvaTixServiceInfo: RalvaTixServiceInfo,
    ) : RalvaTixItemDetails(ralvaTixServiceInfo)
}

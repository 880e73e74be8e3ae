/*
 * Display row pairing an item's label with its quantity as text.
 */
package app.ralvatix.vm

data class CatalogItemVM(
    val name: String,
    val qty: String
)

/*
 * Holds an item row's icon URL, title, and optional subtitle and view-items text.
 */
package app.vm

data class ItemInfoVM(
    val iconUrl: String,
    val title: String,
    val subtitle: String?,
    val viewItemsTxt: String?
)

/*
 * View state for item details: items is null for non-catalog details, and tnc is null when the
 * vehicle has none.
 */
package app.ralvatix.vm

data class RalvaTixItemDetailsVM(
    val loadDescription: String,
    val serviceType: String,
    val serviceIconUrl: String,
    val items: List<CatalogItemVM>?,
    val tnc: Tnc?,
    val weightString: String,
    val noOfItemsString: String,
    val itemDetailsString: String,
    val okayBtnString: String
)

/*
 * View data for an info block: an icon URL, a title and a description.
 */
package app.session2

data class AdditionalInfoVM(
    val iconUrl: String,
    val title: String,
    val description: String,
)

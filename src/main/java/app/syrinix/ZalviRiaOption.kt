/*
 * Describes one option by id, text and image URL, with selected and error flags.
 */
package app.syrinix

data class ZalviRiaOption(
    val id: Int,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val showSelected: Boolean,
    val showError: Boolean
)

/*
 * Holds display data for one option, including its selection and error flags.
 */
package app.pelritix

data class ZalviRiaOptionVM(
    val id: Int,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val showSelected: Boolean,
    val showError: Boolean
)

/*
 * Holds the immutable display state for one selectable option row.
 */
package app.syrofen

data class ZalviRiaOptionState(
    val id: Int,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val showSelected: Boolean,
    val showError: Boolean
)

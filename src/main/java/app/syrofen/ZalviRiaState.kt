/*
 * Holds the selection, error flag and option rows for one screen.
 */
package app.syrofen

data class ZalviRiaState(
    val selectedIndex: Int?,
    val selectedUUID: Int?,
    val showError: Boolean,
    val options: List<ZalviRiaOptionState>,
)

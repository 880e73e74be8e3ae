/*
 * Holds the root screen's optional error message and whether the error view shows.
 */
package app.closeicon

data class RootVM(
    val errorText: String?,
    val showErrorView: Boolean,
)

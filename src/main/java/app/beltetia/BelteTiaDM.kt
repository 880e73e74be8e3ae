/*
 * Immutable display row: an id, two text lines, and selection and error flags.
 */
package app.beltetia

data class BelteTiaDM(val id: Int,
                             val title: String,
                             val subtitle: String,
                             val showSelected: Boolean,
                             val showError: Boolean)

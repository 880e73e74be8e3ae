/*
 * One item row, where count holds display text rather than a number.
 */
package app.session2

data class ItemVM(
    val iconUrl: String,
    val name: String,
    val count: String,
)

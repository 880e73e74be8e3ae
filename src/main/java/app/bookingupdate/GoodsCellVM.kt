/*
 * Holds one goods-type row: its id, name, optional quantity label and whether it is selected.
 */
package app.bookingupdate

data class GoodsCellVM(val id: Int,
                       val name: String,
                       val quantity: String?,
                       val selected: Boolean)

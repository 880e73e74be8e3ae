/*
 * Holds one service entry: its display title and its booking option.
 */
package app.fleet

data class VasDetailsVM constructor(
    val title: String,
    val icon: BookingOption
)

/*
 * Pairs a fare title with its ordered list of breakup rows.
 */
package app.vm

data class FareDetailsVM(
    val title: String,
    val breakup: List<BreakupItem>
)

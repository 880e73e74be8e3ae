/*
 * Labour state that carries just the title shown when no helper is available.
 */
package helper.ui

internal data class LabourNotAvailableVM(
    val title: String
) : LabourVasState()

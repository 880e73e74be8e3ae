/*
 * Singleton state for when there is nothing to show for labour.
 */
package helper.ui

internal object Empty : LabourVasState()

/*
 * Sealed root of the view states that LabourAvailableMapper returns.
 */
package helper.ui

sealed class LabourVasState

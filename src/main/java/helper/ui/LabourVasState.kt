package helper.ui

/**
 * Every shape the helper section can render as.
 */
internal sealed class LabourVasState

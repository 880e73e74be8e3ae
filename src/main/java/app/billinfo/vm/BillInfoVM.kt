/*
 * Wraps the single optional strip message; null means no mapper case matched.
 */
package app.billinfo.vm

public data class BillInfoVM(val billInfoStripVM: BillInfoMessage?)

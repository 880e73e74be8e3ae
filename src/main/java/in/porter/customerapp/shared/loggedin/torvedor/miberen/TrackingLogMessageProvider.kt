/*
 * Supplies a fixed log message string each time it is invoked as a function.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

internal object TrackingLogMessageProvider : () -> String {
  override fun invoke(): String = "FireStore_TrackingV2 handleFireStoreV2Source"
}

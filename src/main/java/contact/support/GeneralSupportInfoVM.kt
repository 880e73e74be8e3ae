/*
 * The single general support contact shown beside the per-service entries.
 */
package contact.support

data class GeneralSupportInfoVM(
  val title: String,
  val subtitle: String,
  val supportNumber: String,
  val supportEmail: String
)

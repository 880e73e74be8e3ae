/*
 * One per-service support entry with its display name, icon URL and phone number.
 */
package contact.support

data class ServiceSupportInfoVM(
  val serviceName: String,
  val iconUrl: String,
  val supportNumber: String
)

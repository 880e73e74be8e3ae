/*
 * The top-level screen model: the header title and subtitle plus all support contact details.
 */
package contact.support

data class ContactSupportVM(
  val title: String,
  val subtitle: String,
  val supportInfoVM: SupportInfoVM
)

/*
 * Groups the per-service support entries with the one general support contact.
 */
package contact.support

data class SupportInfoVM(
    val serviceSupportInfoVM: List<ServiceSupportInfoVM>,
    val generalSupportInfoVM: GeneralSupportInfoVM
)

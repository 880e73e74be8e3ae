/*
 * Models value-added service state as two independent closed hierarchies, a plain service and a
 * plus-labour variant. Each is either a disabled singleton or an enabled case carrying service
 * captions and images, service messages, a charge and terms messages. Both enabled cases share the
 * nested ServiceInfo caption-and-image pair.
 */
package app.booking.options

sealed class VasState {
    sealed class VasOnlyState : VasState() {
        object DisabledVas : VasOnlyState()
        data class EnabledVas(
            val serviceInfos: List<ServiceInfo>,
            val serviceMessages: List<String>,
            val serviceCharge: Double,
            val tncMessages: List<String>,
        ) : VasOnlyState()
    }

    sealed class PlusLabourVasState : VasState() {
        object DisabledPlusLabour : PlusLabourVasState()
        data class EnabledPlusLabour(
            val serviceInfos: List<ServiceInfo>,
            val serviceMessages: List<String>,
            val serviceCharge: Double,
            val tncMessages: List<String>,
        ) : PlusLabourVasState()
    }
    data class ServiceInfo(val caption: String, val imageUrl: String)
}

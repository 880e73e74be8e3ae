/*
 * Sealed family of value-added service groups, each holding its options and info; EmptyVas carries
 * nothing.
 */
package app.booking.options

import `in`.porter.customerapp.shared.root.entities.Vehicle

sealed class ValueAddedServices {
    data class LabourVas(val vasNotAddedMessages: List<String>, val services: List<VasState>) : ValueAddedServices()

    /**
     * CashOnDeliveryVas reuses DeliveryNoteInfo for its info list.
     */
    data class CashOnDeliveryVas(val services: List<CashOnDelivery2>, val info: List<DeliveryNoteInfo>) : ValueAddedServices()

    data class DeliveryNoteVas(val services: List<CopyOption>, val info: List<DeliveryNoteInfo>) : ValueAddedServices()

    data class PorterAssistVas(val info: Vehicle.PorterAssistInfo) : ValueAddedServices()

    object EmptyVas : ValueAddedServices()
}

/*
 * Converts vehicle value-added-service models into the booking-options types ValueAddedServices,
 * VasState, CopyOption and CashOnDelivery2. Each container (labour, delivery note, cash on
 * delivery) maps its child lists element by element through the matching child converter. The list
 * helpers at the end pick entries from a mixed list or map all of them. Enabled labour services
 * must carry all their nullable fields or conversion throws, while disabled ones collapse to a
 * fixed disabled state.
 */
package `in`.porter.customerapp.shared.model

import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.CashOnDeliveryVAS
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.DeliveryNoteVAS
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.LabourVAS
import app.booking.options.CashOnDelivery2
import app.booking.options.CopyOption
import app.booking.options.DeliveryNoteInfo as DeliveryNoteInfo2
import app.booking.options.ValueAddedServices
import app.booking.options.VasState

/**
 * vasNotAddedMessages is filled from offMessages.
 */
fun (LabourVAS).toDM(): ValueAddedServices.LabourVas =
    ValueAddedServices.LabourVas(
        vasNotAddedMessages = offMessages,
        services = services.map { it.toDM() }
    )

/**
 * The when has no else branch, so LabourService must have exactly these two subtypes, and adding a
 * subtype makes this fail to compile until a branch is added.
 */
fun (LabourService).toDM(): VasState = when(this) {
    is LabourService.HelperVAS -> this.toDM()
    is LabourService.HelperPlusLabourVAS -> this.toDM()
}

/**
 * When enabled, all four nullable fields must be present, and the first null one in argument order
 * throws. When disabled, those fields are ignored and DisabledVas is returned.
 */
fun (LabourService.HelperVAS).toDM(): VasState.VasOnlyState = if (this.isEnabled) {
    VasState.VasOnlyState.EnabledVas(
        serviceInfos = this.serviceInfos?.map { it.toDM() } ?: throw IllegalStateException("EnabledHelperVAS cannot have serviceInfos = null"),
        serviceMessages = this.serviceMessages ?: throw Exception("EnabledHelperVAS cannot have serviceMessages = null"),
        serviceCharge = this.serviceCharge ?: throw Exception("EnabledHelperVAS cannot have serviceCharge = null"),
        tncMessages = this.tncMessages ?: throw Exception("EnabledHelperVAS cannot have tncMessages = null")
    )
} else {
    VasState.VasOnlyState.DisabledVas
}

/**
 * Follows the same rules as the helper-only case but yields the plus-labour state types.
 */
fun (LabourService.HelperPlusLabourVAS).toDM(): VasState.PlusLabourVasState = if (this.isEnabled) {
    VasState.PlusLabourVasState.EnabledPlusLabour(
        serviceInfos = this.serviceInfos?.map { it.toDM() } ?: throw IllegalStateException("EnabledHelperVAS cannot have serviceInfos = null"),
        serviceMessages = this.serviceMessages ?: throw Exception("EnabledHelperPlusLabourVAS cannot have serviceMessages = null"),
        serviceCharge = this.serviceCharge ?: throw Exception("EnabledHelperPlusLabourVAS cannot have serviceCharge = null"),
        tncMessages = this.tncMessages ?: throw Exception("EnabledHelperPlusLabourVAS cannot have tncMessages = null")
    )
} else {
    VasState.PlusLabourVasState.DisabledPlusLabour
}

fun (LabourService.ServiceInfo).toDM(): VasState.ServiceInfo {
    return VasState.ServiceInfo(
        caption = this.caption,
        imageUrl = this.imageUrl
    )
}

fun (DeliveryNoteVAS).toDM(): ValueAddedServices.DeliveryNoteVas =
    ValueAddedServices.DeliveryNoteVas(
        services = this.services.map { it.toDM() },
        info = this.info.map { it.toDM() }
    )

fun (DeliveryNote).toDM(): CopyOption = when(this) {
    is DeliveryNote.HardCopy -> CopyOption.HardCopy(this.isEnabled)
    is DeliveryNote.SoftCopy -> CopyOption.SoftCopy(this.isEnabled)
}

fun (DeliveryNoteInfo).toDM(): DeliveryNoteInfo2 {
    return DeliveryNoteInfo2(
        htmlText = this.htmlText,
        bgColor = this.bgColor
    )
}

fun (CashOnDeliveryVAS).toDM(): ValueAddedServices.CashOnDeliveryVas =
    ValueAddedServices.CashOnDeliveryVas(
        services = this.services.map { it.toDM() },
        info = this.info.map { it.toDM() }
    )

fun (CashOnDelivery).toDM(): CashOnDelivery2 {
    return CashOnDelivery2(
        this.isEnabled,
        this.alroRelLimit
    )
}

/**
 * Returns the first LabourVAS in list order, or null if there is none. Any later LabourVAS entries
 * are ignored.
 */
fun List<VehicleValueAddedServiceAM>.maybeGetLabourVAS(): LabourVAS? =
    this.firstOrNull { it is LabourVAS } as? LabourVAS

fun List<VehicleValueAddedServiceAM>.maybeGetLabourVasDM(): ValueAddedServices.LabourVas? =
    (this.firstOrNull { it is LabourVAS } as? LabourVAS)?.toDM()

/**
 * Gives an empty list when no LabourVAS exists, so callers get an empty list rather than null.
 */
fun List<VehicleValueAddedServiceAM>.toLabourVasDMs(): List<VasState> =
    this.maybeGetLabourVAS()?.services?.map { it.toDM() } ?: emptyList()

/**
 * Keeps one output per input in the same order. Subtypes other than the three handled ones become
 * EmptyVas instead of being dropped.
 */
fun List<VehicleValueAddedServiceAM>.toVehicleValueAddedService(): List<ValueAddedServices> {
    return this.map { service ->
        when (service) {
            is LabourVAS -> service.toDM()
            is DeliveryNoteVAS -> service.toDM()
            is CashOnDeliveryVAS -> service.toDM()
            else -> ValueAddedServices.EmptyVas
        }
    }.filterNotNull()
}

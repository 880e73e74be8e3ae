/*
 * Converts value-added-service models between three forms: the types in this package, their
 * same-named counterparts in `in`.porter.customerapp.shared.model, and the booking-options domain
 * types VasState, ValueAddedServices and CashOnDelivery2. The toMP functions copy into the shared
 * model and the toPlatform functions copy back, field by field. They pick the right per-variant
 * function with exhaustive when expressions and convert nested lists one element at a time. The
 * toDM functions also validate: an enabled labour service must carry every optional field, or the
 * conversion throws. The list helpers at the end take the first labour or cash-on-delivery entry
 * and convert its services to domain values.
 */
package com.zenrevan.android.customerapp.model

import app.booking.options.CashOnDelivery2
import app.booking.options.VasState
import app.booking.options.ValueAddedServices

/**
 * Passes each variant to its own toMP. UnknownVAS is matched as a single value rather than by
 * type, and it maps straight to the shared UnknownVAS.
 */
internal fun VehicleValueAddedServiceAM.toMP(): `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM {
    return when (this) {
        is VehicleValueAddedServiceAM.LabourVAS -> this.toMP()
        is VehicleValueAddedServiceAM.DeliveryNoteVAS -> this.toMP()
        is VehicleValueAddedServiceAM.CashOnDeliveryVAS -> this.toMP()
        VehicleValueAddedServiceAM.UnknownVAS -> `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.UnknownVAS
    }
}

/**
 * Copies offMessages unchanged and converts each labour service through LabourService.toMP,
 * keeping list order and size.
 */
internal fun VehicleValueAddedServiceAM.LabourVAS.toMP(): `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.LabourVAS =
    `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.LabourVAS(
        offMessages = this.offMessages,
        services = this.services.map { it.toMP() }
    )

internal fun ServiceInfo.toMP(): `in`.porter.customerapp.shared.model.LabourService.ServiceInfo =
    `in`.porter.customerapp.shared.model.LabourService.ServiceInfo(
        caption = this.caption,
        imageUrl = this.imageUrl
    )

/**
 * The safe call leaves a null serviceInfos as null. The other fields are copied as they are, with
 * none of the null checks that toDM applies.
 */
internal fun `in`.porter.customerapp.shared.model.LabourService.HelperPlusLabourVAS.toPlatform():
    LabourService.HelperPlusLabourVAS =
    LabourService.HelperPlusLabourVAS(
        serviceInfos = this.serviceInfos?.map { it.toServiceInfoPlatform() },
        serviceMessages = this.serviceMessages,
        serviceCharge = this.serviceCharge,
        tncMessages = this.tncMessages,
        isEnabled = this.isEnabled
    )

/**
 * Builds the domain ServiceInfo from positional arguments, so caption and imageUrl bind in the
 * domain constructor's parameter order.
 */
internal fun ServiceInfo.toDomainMP(): VasState.ServiceInfo = VasState.ServiceInfo(caption, imageUrl)
internal fun `in`.porter.customerapp.shared.model.LabourService.ServiceInfo.toServiceInfoPlatform():
    ServiceInfo = ServiceInfo(caption = caption, imageUrl = imageUrl)

internal fun LabourService.HelperVAS.toMP(): `in`.porter.customerapp.shared.model.LabourService.HelperVAS =
    `in`.porter.customerapp.shared.model.LabourService.HelperVAS(
        serviceInfos = this.serviceInfos?.map { it.toMP() },
        serviceMessages = this.serviceMessages,
        serviceCharge = this.serviceCharge,
        tncMessages = this.tncMessages,
        isEnabled = this.isEnabled
    )

internal fun LabourService.HelperPlusLabourVAS.toMP():
    `in`.porter.customerapp.shared.model.LabourService.HelperPlusLabourVAS =
    `in`.porter.customerapp.shared.model.LabourService.HelperPlusLabourVAS(
        serviceInfos = this.serviceInfos?.map { it.toMP() },
        serviceMessages = this.serviceMessages,
        serviceCharge = this.serviceCharge,
        tncMessages = this.tncMessages,
        isEnabled = this.isEnabled
    )

    /**
     * Has no internal modifier, so unlike its neighbours it takes Kotlin's default public
     * visibility.
     */
    fun LabourService.toMP(): `in`.porter.customerapp.shared.model.LabourService =
    when (this) {
        is LabourService.HelperVAS -> this.toMP()
        is LabourService.HelperPlusLabourVAS -> this.toMP()
    }

internal fun `in`.porter.customerapp.shared.model.LabourService.toPlatform(): LabourService =
    when (this) {
        is `in`.porter.customerapp.shared.model.LabourService.HelperVAS -> this.toPlatform()
        is `in`.porter.customerapp.shared.model.LabourService.HelperPlusLabourVAS -> this.toPlatform()
    }

/**
 * Picks the domain state by subtype. The result is a VasOnlyState for HelperVAS and a
 * PlusLabourVasState for HelperPlusLabourVAS.
 */
internal fun LabourService.toDM(): VasState =
    when (this) {
        is LabourService.HelperVAS -> this.toDM()
        is LabourService.HelperPlusLabourVAS -> this.toDM()
    }

/**
 * Example: an enabled HelperVAS with serviceInfos [a, b] and all other fields set becomes
 * EnabledVas holding two domain ServiceInfo values. The same service with tncMessages null throws.
 */
internal fun LabourService.HelperVAS.toDM(): VasState.VasOnlyState =
    if (this.isEnabled) {
        // Arguments are evaluated in order, so the first null among serviceInfos, serviceMessages,
        // serviceCharge and tncMessages decides the message. A null serviceInfos raises
        // IllegalStateException through error(), while the other three throw a plain Exception.
        VasState.VasOnlyState.EnabledVas(
            serviceInfos = this.serviceInfos?.map { it.toDomainMP() } ?: kotlin.error(
                "Enabled HelperVAS cannot have serviceInfos = null"
            ),
            serviceMessages = this.serviceMessages ?: throw Exception(
                "Enabled HelperVAS cannot have serviceMessages = null"
            ),
            serviceCharge = this.serviceCharge ?: throw Exception(
                "Enabled HelperVAS cannot have serviceCharge = null"
            ),
            tncMessages = this.tncMessages ?: throw Exception(
                "Enabled HelperVAS cannot have tncMessages = null"
            )
        )
    } else {
        // A disabled service maps to the single DisabledVas value and drops whatever fields it
        // carries, null or not.
        VasState.VasOnlyState.DisabledVas
    }

/**
 * Follows the same rules as HelperVAS.toDM, giving EnabledPlusLabour when enabled and fully
 * populated and DisabledPlusLabour otherwise.
 */
internal fun LabourService.HelperPlusLabourVAS.toDM(): VasState.PlusLabourVasState =
    if (this.isEnabled) {
        VasState.PlusLabourVasState.EnabledPlusLabour(
            serviceInfos = this.serviceInfos?.map { it.toDomainMP() } ?: kotlin.error(
                "Enabled HelperPlusLabourVAS cannot have serviceInfos = null"
            ),
            serviceMessages = this.serviceMessages ?: throw Exception(
                "Enabled HelperPlusLabourVAS cannot have serviceMessages = null"
            ),
            serviceCharge = this.serviceCharge ?: throw Exception(
                "Enabled HelperPlusLabourVAS cannot have serviceCharge = null"
            ),
            tncMessages = this.tncMessages ?: throw Exception(
                "Enabled HelperPlusLabourVAS cannot have tncMessages = null"
            )
        )
    } else {
        VasState.PlusLabourVasState.DisabledPlusLabour
    }

/**
 * offMessages is renamed to vasNotAddedMessages. If any enabled service lacks a required field,
 * the whole conversion fails with that service's exception.
 */
internal fun VehicleValueAddedServiceAM.LabourVAS.toDM(): ValueAddedServices.LabourVas =
    ValueAddedServices.LabourVas(
        vasNotAddedMessages = this.offMessages,
        services = this.services.map { it.toDM() }
    )

/**
 * Converts the services and info lists element by element, keeping their order.
 */
internal fun VehicleValueAddedServiceAM.DeliveryNoteVAS.toMP(): `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.DeliveryNoteVAS =
    `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.DeliveryNoteVAS(
        services = services.map { it.toMP() },
        info = info.map { it.toMP() }
    )

/**
 * Reverses the dispatch in VehicleValueAddedServiceAM.toMP. UnknownVAS again maps value to value.
 */
internal fun `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.toPlatform(): VehicleValueAddedServiceAM =
    when (this) {
        is `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.LabourVAS -> this.toPlatform()
        is `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.DeliveryNoteVAS -> this.toPlatform()
        is `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.CashOnDeliveryVAS -> this.toPlatform()
        `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.UnknownVAS -> VehicleValueAddedServiceAM.UnknownVAS
    }

internal fun `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.LabourVAS.toPlatform(): VehicleValueAddedServiceAM.LabourVAS =
    VehicleValueAddedServiceAM.LabourVAS(
        offMessages = this.offMessages,
        services = this.services.map { it.toPlatform() }
    )


/**
 * Copies both fields directly. No check ties alroRelLimit to isEnabled.
 */
internal fun `in`.porter.customerapp.shared.model.CashOnDelivery.toPlatform(): CashOnDelivery =
    CashOnDelivery(
        isEnabled = this.isEnabled, alroRelLimit = this.alroRelLimit
    )
internal fun `in`.porter.customerapp.shared.model.LabourService.HelperVAS.toPlatform():
    LabourService.HelperVAS =
    LabourService.HelperVAS(
        serviceInfos = this.serviceInfos?.map { it.toServiceInfoPlatform() },
        serviceMessages = this.serviceMessages,
        serviceCharge = this.serviceCharge,
        tncMessages = this.tncMessages,
        isEnabled = this.isEnabled
    )

internal fun `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.DeliveryNoteVAS.toPlatform(): VehicleValueAddedServiceAM.DeliveryNoteVAS =
    VehicleValueAddedServiceAM.DeliveryNoteVAS(
        services = services.map { it.toPlatform() },
        info = info.map { it.toPlatform() }
    )

internal fun VehicleValueAddedServiceAM.CashOnDeliveryVAS.toMP(): `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.CashOnDeliveryVAS =
    `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.CashOnDeliveryVAS(
        services = services.map { it.toMP() },
        info = info.map { it.toMP() }
    )

/**
 * Mirrors CashOnDeliveryVAS.toMP, converting both lists back element by element.
 */
internal fun `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM.CashOnDeliveryVAS.toPlatform(): VehicleValueAddedServiceAM.CashOnDeliveryVAS =
    VehicleValueAddedServiceAM.CashOnDeliveryVAS(
        services = services.map { it.toPlatform() },
        info = info.map { it.toPlatform() }
    )

/**
 * The return type is inferred as the shared CashOnDelivery.
 */
internal fun CashOnDelivery.toMP() =
    `in`.porter.customerapp.shared.model.CashOnDelivery(isEnabled = this.isEnabled, alroRelLimit = this.alroRelLimit)
/**
 * Copies only isEnabled and alroRelLimit into the booking-options domain type.
 */
internal fun CashOnDelivery.toDM(): CashOnDelivery2 {
    return CashOnDelivery2(isEnabled, alroRelLimit)
}

/**
 * Keeps the subtype, so SoftCopy stays SoftCopy and HardCopy stays HardCopy. Only isEnabled is
 * carried across.
 */
internal fun DeliveryNote.toMP(): `in`.porter.customerapp.shared.model.DeliveryNote = when (this) {
    is DeliveryNote.SoftCopy -> `in`.porter.customerapp.shared.model.DeliveryNote.SoftCopy(this.isEnabled)
    is DeliveryNote.HardCopy -> `in`.porter.customerapp.shared.model.DeliveryNote.HardCopy(this.isEnabled)
}

internal fun DeliveryNoteInfo.toMP(): `in`.porter.customerapp.shared.model.DeliveryNoteInfo =
    `in`.porter.customerapp.shared.model.DeliveryNoteInfo(htmlText = this.htmlText, bgColor = this.bgColor)

internal fun `in`.porter.customerapp.shared.model.DeliveryNote.toPlatform(): DeliveryNote = when (this) {
    is `in`.porter.customerapp.shared.model.DeliveryNote.SoftCopy -> DeliveryNote.SoftCopy(isEnabled = this.isEnabled)
    is `in`.porter.customerapp.shared.model.DeliveryNote.HardCopy -> DeliveryNote.HardCopy(isEnabled = this.isEnabled)
}

internal fun `in`.porter.customerapp.shared.model.DeliveryNoteInfo.toPlatform(): DeliveryNoteInfo =
    DeliveryNoteInfo(htmlText = this.htmlText, bgColor = this.bgColor)




/**
 * Example: for [DeliveryNoteVAS, LabourVAS(services = [enabled HelperVAS, disabled
 * HelperPlusLabourVAS])] the result is [EnabledVas(...), DisabledPlusLabour]. An empty list, or
 * one with no LabourVAS, gives emptyList(). Any LabourVAS after the first is ignored.
 */
internal fun List<VehicleValueAddedServiceAM>.toLabourVasDMs(): List<VasState> =
    this
        .maybeGetLabourVAS()
        ?.services
        ?.map { it.toDM() }
        ?: emptyList()

/**
 * Like toLabourVasDMs: only the first CashOnDeliveryVAS counts, each of its services becomes a
 * CashOnDelivery2, and without one the result is empty.
 */
internal fun List<VehicleValueAddedServiceAM>.toCashOnDeliveryVasDMs(): List<CashOnDelivery2> =
    this
        .maybeGetCashOnDeliveryVAS()
        ?.services
        ?.map { it.toDM() }
        ?: emptyList()

/**
 * The predicate already checks the type, so the cast only turns a missing match into null. Both an
 * empty list and a list with no LabourVAS give null.
 */
internal fun List<VehicleValueAddedServiceAM>.maybeGetLabourVAS(): VehicleValueAddedServiceAM.LabourVAS? =
    this.firstOrNull { it is VehicleValueAddedServiceAM.LabourVAS } as? VehicleValueAddedServiceAM.LabourVAS

internal fun List<VehicleValueAddedServiceAM>.maybeGetCashOnDeliveryVAS(): VehicleValueAddedServiceAM.CashOnDeliveryVAS? =
    this.firstOrNull { it is VehicleValueAddedServiceAM.CashOnDeliveryVAS } as? VehicleValueAddedServiceAM.CashOnDeliveryVAS

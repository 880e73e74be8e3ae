/*
 * Query helpers over a list of value-added services; each looks only at the first service of the
 * wanted type, so any later service of the same type is ignored, and a missing one yields false or
 * null.
 */
package app.order.vas

public fun List<ValueAddedService>.isCodRequested(): Boolean {
    return this.filterIsInstance<ValueAddedService.CashOnDeliveryVas>().firstOrNull()?.isRequested
        ?: false
}

/**
 * True only if a delivery note service exists and at least one of its documents is requested; an
 * empty document list gives false.
 */
public fun List<ValueAddedService>.isDeliveryNoteEnabled(): Boolean {
    return this.filterIsInstance<ValueAddedService.DeliveryNoteVas>().firstOrNull()?.list?.any {
        it.isRequested
    } ?: false
}

public fun List<ValueAddedService>.maybeGetDeliveryNoteVas(): ValueAddedService.DeliveryNoteVas? {
    return this.filterIsInstance<ValueAddedService.DeliveryNoteVas>().firstOrNull()
}

public fun List<ValueAddedService>.maybeGetHardCopyDeliveryNote(): DeliveryNoteDocument? {
    return this.maybeGetDeliveryNoteVas()?.list?.firstOrNull {
        it is DeliveryNoteDocument.HardCopy
    }
}

public fun List<ValueAddedService>.maybeGetLabourVas(): ValueAddedService.LabourVas? {
    return this.filterIsInstance<ValueAddedService.LabourVas>().firstOrNull()
}

public fun List<ValueAddedService>.maybeGetSoftCopyDeliveryNote(): DeliveryNoteDocument? {
    return this.maybeGetDeliveryNoteVas()?.list?.firstOrNull {
        it is DeliveryNoteDocument.SoftCopy
    }
}

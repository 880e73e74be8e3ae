/*
 * Converts app-side value-added-service models into the shared module's ValueAddedServiceAM types.
 * The general ValueAddedService.toAM dispatches on the sealed subtype to one overload for each
 * service kind. The delivery-note overload maps each document in turn, and each document's status
 * goes through toDeliveryNoteStatus. ValueAddedServiceNone has no overload of its own and maps
 * straight to UnknownVAS.
 */
package com.zenrevan.android.customerapp.loggedin.model

import app.order.vas.DeliveryNoteDocument
import app.order.vas.ValueAddedService
import `in`.porter.customerapp.shared.loggedin.model.CashOnDeliveryDetails
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteDetails
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import `in`.porter.customerapp.shared.loggedin.model.LabourDetails
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM

fun ValueAddedService.toAM(): ValueAddedServiceAM {
    // Inside each branch the receiver is smart-cast, so toAM() resolves to that subtype's own
    // overload instead of calling this function again; because this when is an expression over a
    // sealed type, it must cover every subtype.
    return when(this){
        is ValueAddedService.LabourVas -> toAM()
        is ValueAddedService.DeliveryNoteVas -> toAM()
        is ValueAddedService.CashOnDeliveryVas -> toAM()
        is ValueAddedService.ValueAddedServiceNone -> ValueAddedServiceAM.UnknownVAS
    }
}

fun ValueAddedService.LabourVas.toAM(): ValueAddedServiceAM.LabourVAS {
    val vas = when(this){
        ValueAddedService.LabourVas.LabourVasIncluded -> LabourDetails.HelperVAS
        ValueAddedService.LabourVas.LabourVasNone -> LabourDetails.HelperPlusLabourVAS
    }
    return ValueAddedServiceAM.LabourVAS(vas)
}

fun ValueAddedService.DeliveryNoteVas.toAM(): ValueAddedServiceAM.DeliveryNoteVAS {
    // Documents keep their order, and an empty list yields a DeliveryNoteVAS holding an empty
    // list.
    return this.list.map { it.toAM() }.let { ValueAddedServiceAM.DeliveryNoteVAS(it) }
}

fun DeliveryNoteDocument.toAM(): DeliveryNoteDetails {
    // Both variants copy the same four fields and keep the hard or soft kind; status is the only
    // field that gets converted.
    return when(this){
        is DeliveryNoteDocument.HardCopy -> {
            DeliveryNoteDetails.HardCopy(
                isRequested = isRequested,
                status = status.toDeliveryNoteStatus(),
                s3Bucket = s3Bucket,
                documentLink = documentLink
            )
        }
        is DeliveryNoteDocument.SoftCopy -> {
            DeliveryNoteDetails.SoftCopy(
                isRequested = isRequested,
                status = status.toDeliveryNoteStatus(),
                s3Bucket = s3Bucket,
                documentLink = documentLink
            )
        }
    }
}

/**
 * isRequested and orderCashValue are copied unchanged into CashOnDeliveryDetails.
 */
fun ValueAddedService.CashOnDeliveryVas.toAM():ValueAddedServiceAM.CashOnDeliveryVAS{
    return ValueAddedServiceAM.CashOnDeliveryVAS(
        details =  CashOnDeliveryDetails(
            isRequested = isRequested,
            orderCashValue = orderCashValue
        ),

    )
}

/**
 * The receiver is the shared-module enum, written fully qualified. A null status stays null.
 */
fun `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus?.toDeliveryNoteStatus(): DeliveryNoteStatus? {
    // The when has to name all five constants plus null, so adding a constant to the enum stops
    // compilation here until that constant is mapped.
    return when (this) {
        `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus.REQUESTED -> DeliveryNoteStatus.REQUESTED
        `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus.PENDING -> DeliveryNoteStatus.PENDING
        `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus.CANCELLED -> DeliveryNoteStatus.CANCELLED
        `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus.DELIVERED -> DeliveryNoteStatus.DELIVERED
        `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus.UNKNOWN -> DeliveryNoteStatus.UNKNOWN
        null -> null

    }
}

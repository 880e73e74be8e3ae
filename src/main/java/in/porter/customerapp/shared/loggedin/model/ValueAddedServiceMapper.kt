/*
 * Converts value-added service values between the domain types from app.order.vas and the
 * ValueAddedServiceAM types, in both directions. The top-level toAM and toDM dispatch on the
 * subtype to per-variant converters, which copy fields one to one. Delivery notes are mapped item
 * by item. The none and unknown variants map to each other, so each direction undoes the other.
 */
package `in`.porter.customerapp.shared.loggedin.model

import app.order.vas.DeliveryNoteDocument
import app.order.vas.ValueAddedService

/**
 * There is no else branch, so a new ValueAddedService subtype stops this when from compiling until
 * it is mapped here.
 */
fun ValueAddedService.toAM(): ValueAddedServiceAM = when (this) {
    is ValueAddedService.LabourVas -> toAM()
    is ValueAddedService.DeliveryNoteVas -> toAM()
    is ValueAddedService.CashOnDeliveryVas -> toAM()
    is ValueAddedService.ValueAddedServiceNone -> ValueAddedServiceAM.UnknownVAS
}

/**
 * UnknownVAS goes back to ValueAddedServiceNone, the same case that toAM turns into UnknownVAS.
 */
fun ValueAddedServiceAM.toDM(): ValueAddedService = when (this) {
    is ValueAddedServiceAM.LabourVAS -> toDM()
    is ValueAddedServiceAM.DeliveryNoteVAS -> toDM()
    is ValueAddedServiceAM.CashOnDeliveryVAS -> toDM()
    is ValueAddedServiceAM.UnknownVAS -> ValueAddedService.ValueAddedServiceNone
}

fun ValueAddedService.LabourVas.toAM(): ValueAddedServiceAM.LabourVAS = ValueAddedServiceAM.LabourVAS(
    when (this) {
        ValueAddedService.LabourVas.LabourVasIncluded -> LabourDetails.HelperVAS
        ValueAddedService.LabourVas.LabourVasNone -> LabourDetails.HelperPlusLabourVAS
    }
)

/**
 * This is the exact inverse of the LabourVas mapping above, so a labour value keeps its case
 * across a toAM then toDM round trip.
 */
fun ValueAddedServiceAM.LabourVAS.toDM(): ValueAddedService.LabourVas = when (labourDetails) {
    LabourDetails.HelperPlusLabourVAS -> ValueAddedService.LabourVas.LabourVasNone
    LabourDetails.HelperVAS -> ValueAddedService.LabourVas.LabourVasIncluded
}

fun ValueAddedService.DeliveryNoteVas.toAM(): ValueAddedServiceAM.DeliveryNoteVAS =
    ValueAddedServiceAM.DeliveryNoteVAS(list.map {
        it.toAM()
    })

fun ValueAddedServiceAM.DeliveryNoteVAS.toDM(): ValueAddedService.DeliveryNoteVas =
    ValueAddedService.DeliveryNoteVas(details.map { it.toDM() })

/**
 * Only HardCopy carries customerDnStatus. The other five fields are copied for both variants.
 */
fun DeliveryNoteDocument.toAM(): DeliveryNoteDetails = when (this) {
    is DeliveryNoteDocument.HardCopy -> DeliveryNoteDetails.HardCopy(
        isRequested = isRequested,
        status = status,
        s3Bucket = s3Bucket,
        documentLink = documentLink,
        downloadLink = downloadLink,
        customerDnStatus = customerDnStatus
    )
    is DeliveryNoteDocument.SoftCopy -> DeliveryNoteDetails.SoftCopy(
        isRequested = isRequested,
        status = status,
        s3Bucket = s3Bucket,
        documentLink = documentLink,
        downloadLink = downloadLink)
}
fun DeliveryNoteDetails.toDM(): DeliveryNoteDocument = when (this) {
    is  DeliveryNoteDetails.HardCopy -> DeliveryNoteDocument.HardCopy(
        isRequested = isRequested,
        status = status,
        s3Bucket = s3Bucket,
        documentLink = documentLink,
        downloadLink = downloadLink,
        customerDnStatus = customerDnStatus
    )
    is DeliveryNoteDetails.SoftCopy -> DeliveryNoteDocument.SoftCopy(
        isRequested = isRequested,
        status = status,
        s3Bucket = s3Bucket,
        documentLink = documentLink,
        downloadLink = downloadLink
    )
}

/**
 * Arguments are positional: isRequested first, then orderCashValue. The toDM below reads them back
 * in the same order.
 */
fun ValueAddedService.CashOnDeliveryVas.toAM(): ValueAddedServiceAM.CashOnDeliveryVAS =
    ValueAddedServiceAM.CashOnDeliveryVAS(
        CashOnDeliveryDetails(isRequested,orderCashValue)
    )

fun ValueAddedServiceAM.CashOnDeliveryVAS.toDM(): ValueAddedService.CashOnDeliveryVas =
    ValueAddedService.CashOnDeliveryVas(details.isRequested,details.orderCashValue)

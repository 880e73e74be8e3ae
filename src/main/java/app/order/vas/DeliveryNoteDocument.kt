/*
 * Models a delivery note as either a hard copy or a soft copy. Each carries a request flag, a
 * status and optional storage and link fields, and HardCopy also holds a CustomerDnStatus.
 */
package app.order.vas

import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus

/**
 * The base class takes status only as a constructor argument and stores no property for it, so
 * code holding the base type reads status through the subclasses.
 */
sealed class DeliveryNoteDocument(
    open val isRequested: Boolean,
    status: DeliveryNoteStatus?,
    open val s3Bucket: String? = null,
    open val documentLink: String? = null,
    open val downloadLink: String? = null
) {
    data class HardCopy(
        override val isRequested: Boolean,
        val status: DeliveryNoteStatus?,
        override val s3Bucket: String? = null,
        override val documentLink: String? = null,
        override val downloadLink: String? = null,
        val customerDnStatus: CustomerDnStatus? = null
    ) : DeliveryNoteDocument(isRequested, status, s3Bucket, documentLink, downloadLink)

    data class SoftCopy(
        override val isRequested: Boolean,
        val status: DeliveryNoteStatus?,
        override val s3Bucket: String? = null,
        override val documentLink: String? = null,
        override val downloadLink: String? = null
    ) : DeliveryNoteDocument(isRequested, status, s3Bucket, documentLink, downloadLink)
}

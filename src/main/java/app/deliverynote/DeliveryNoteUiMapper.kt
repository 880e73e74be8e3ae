/*
 * Turns a delivery-note value-added service into a single status card model for trip details, or
 * null when there is nothing to show. build takes the first hard-copy and first soft-copy document
 * from the list, reads their requested flags and statuses, and evaluates proof-of-delivery
 * eligibility once. It then branches on which copies were requested: both, soft only, hard only,
 * or neither. Inside each branch the governing document's status selects title, subtitle, status
 * text, colour, download label and the POD and soft-copy flags, with getDeliveryNoteTitle and
 * downloadLabel supplying shared text. Every string comes from the injected provider.
 */
package app.deliverynote

import app.eligibility.ProofOfDeliveryEligibility
import app.order.vas.DeliveryNoteDocument
import app.order.vas.ValueAddedService
import app.orderdetails.analytics2.DeliveryStrings
import app.ui.theme.AppColors
import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import app.localization2.LocaleStringProvider
import app.localization2.str

/**
 * Holds no state beyond its two constructor values: stringProvider resolves every displayed
 * string, and showFeedback, when true, lets delivered hard-copy cards whose customer status is
 * null show a feedback title and call to action.
 */
internal class DeliveryNoteUiMapper(
    private val stringProvider: LocaleStringProvider,
    private val showFeedback: Boolean
) {

    /**
     * Returns null when neither copy is requested, or when the governing status is anything other
     * than REQUESTED, PENDING, DELIVERED or CANCELLED, a null status included, because each when
     * falls through to its else branch.
     */
    fun build(
        noteType : ValueAddedService.DeliveryNoteVas,
        isProofOfDeliveryFeatureEnabled: ProofOfDeliveryEligibility
    ): TripDetailVM.DeliveryNoteStatusVM? {

        // Only the first HardCopy in the list counts; any later hard copies are ignored, and a
        // list without one leaves this null.
        val hardCopyDocument =
            noteType.list.filterIsInstance<DeliveryNoteDocument.HardCopy>()
                .firstOrNull()
        // Same rule for soft copies: the first SoftCopy wins, and none found leaves this null.
        val softCopyDocument =
            noteType.list.filterIsInstance<DeliveryNoteDocument.SoftCopy>()
                .firstOrNull()


        // Customer-side delivery state of the hard copy; it is null when there is no hard copy or
        // the field itself is null, and that null case is the only one that can show the feedback
        // prompt.
        val customerDnStatus = hardCopyDocument?.customerDnStatus
        // A missing soft copy collapses to (false, null), so the soft-copy branches can never be
        // reached without a document.
        val (isEDNRequested, eDNStatus) = softCopyDocument?.let {
            softCopyDocument.isRequested to softCopyDocument.status
        } ?: (false to null)
        // Likewise, a missing hard copy yields (false, null) and rules out the hard-copy and
        // both-requested branches.
        val (isPODRequested, pODStatus) = hardCopyDocument?.let {
            hardCopyDocument.isRequested to hardCopyDocument.status
        } ?: (false to null)

        // Evaluated once per build; it only changes output in the soft-copy-only branch, where it
        // switches title, subtitle, colours, download text and the POD flags.
        val isPODEnabled = isProofOfDeliveryFeatureEnabled()

        // With both copies requested, the hard-copy status drives the card and the soft copy only
        // supplies its s3Bucket for downloads. For example, hard status DELIVERED with soft status
        // PENDING shows a delivered card.
        return if (isEDNRequested && isPODRequested) {
            // A non-null key makes downloadLabel return the e-delivery-note download text and
            // switches some subtitles to their with-download variants.
            val s3Key = softCopyDocument?.s3Bucket
            when (pODStatus) {
                // Every card in this branch sets canUsePodUi, hideDNIcon and isSoftCopy to false,
                // whatever the POD eligibility.
                DeliveryNoteStatus.REQUESTED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = DeliveryStrings.deliveryNoteTitleTxt.str(stringProvider),
                        subTitleTxt = DeliveryStrings.deliveryNoteSubTitleRequestedTxt.str(
                            stringProvider
                        ),
                        status = DeliveryStrings.statusRequested.str(stringProvider),
                        statusColor = AppColors.deliveryNoteRequested,
                        downloadTxt = downloadLabel(s3Key),
                        canUsePodUi = false,
                        hideDNIcon = false,
                        isSoftCopy = false
                    )
                }
                // The subtitle mentions the download only when the soft copy has an s3 key;
                // otherwise it is the plain pending text.
                DeliveryNoteStatus.PENDING -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = DeliveryStrings.deliveryNoteTitleTxt.str(stringProvider),
                        subTitleTxt = if (s3Key != null)
                            DeliveryStrings.deliveryNoteSubTitlePendingWithDownloadTxt.str(
                                stringProvider
                            )
                        else
                            DeliveryStrings.deliveryNoteSubTitlePendingTxt.str(stringProvider),
                        status = DeliveryStrings.statusPending.str(stringProvider),
                        statusColor = AppColors.deliveryNotePending,
                        downloadTxt = downloadLabel(s3Key),
                        canUsePodUi = false,
                        hideDNIcon = false,
                        isSoftCopy = false
                    )
                }
                // The subtitle is a three-way pick. A key plus customer NOT_DELIVERED gives the
                // not-delivered-with-download text, a key otherwise gives delivered-with-download,
                // and no key gives the plain delivered text whatever the customer status. Status
                // text and colour follow only customerDnStatus. Feedback fields appear only for a
                // null customerDnStatus with showFeedback true; null status with showFeedback
                // false gives no prompt.
                DeliveryNoteStatus.DELIVERED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = DeliveryStrings.deliveryNoteTitleTxt.str(stringProvider),
                        subTitleTxt = if (s3Key != null && customerDnStatus == CustomerDnStatus.NOT_DELIVERED)
                            DeliveryStrings.deliveryNoteSubTitleNotDeliveredWithDownloadTxt.str(
                                stringProvider
                            )
                        else if (s3Key != null)
                            DeliveryStrings.deliveryNoteSubTitleDeliveredWithDownloadTxt.str(
                                stringProvider
                            )
                        else
                            DeliveryStrings.deliveryNoteSubTitleDeliveredTxt.str(stringProvider),

                        status = if (customerDnStatus == CustomerDnStatus.NOT_DELIVERED)
                            DeliveryStrings.statusNotDelivered.str(stringProvider)
                        else DeliveryStrings.statusDelivered.str(stringProvider),
                        statusColor = if (customerDnStatus == CustomerDnStatus.NOT_DELIVERED)
                            AppColors.deliveryNoteNotDelivered
                        else AppColors.deliveryNoteDeliverd,
                        downloadTxt = downloadLabel(s3Key),
                        canUsePodUi = false,
                        hideDNIcon = false,
                        isSoftCopy = false,
                        feedbackTitleTxt = if (customerDnStatus == null && showFeedback)
                            DeliveryStrings.feedbackTitleTxt.str(stringProvider)
                        else null,
                        feedbackCtaTxt = if (customerDnStatus == null && showFeedback)
                            DeliveryStrings.feedbackCtaTxt.str(stringProvider)
                        else null
                    )
                }
                // A cancelled card has no subtitle and reuses the requested colour, yet it still
                // offers a download when the soft copy has a key.
                DeliveryNoteStatus.CANCELLED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = DeliveryStrings.deliveryNoteTitleTxt.str(stringProvider),
                        subTitleTxt = null,
                        status = DeliveryStrings.statusCancelled.str(stringProvider),
                        statusColor = AppColors.deliveryNoteRequested,
                        downloadTxt = downloadLabel(s3Key),
                        canUsePodUi = false,
                        hideDNIcon = false,
                        isSoftCopy = false
                    )
                }

                else -> null
            }

        } else if (isEDNRequested) {
            // Soft-copy-only cards always set isSoftCopy to true and take canUsePodUi and
            // hideDNIcon from isPODEnabled. DELIVERED is the only state with a download label, and
            // that label does not depend on an s3 key.
            when (eDNStatus) {
                // With POD enabled, both the subtitle and the colour switch: the receiving-copy
                // requested text and orange9D3F0F replace the e-delivery-note text and requested
                // colour.
                DeliveryNoteStatus.REQUESTED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = getDeliveryNoteTitle(isPODEnabled),
                        subTitleTxt = if (isPODEnabled) {
                            /*
                            * POD means Proof of Delivery
                            * It contains two document ,
                            * 1. Recieving Note
                            * 2. E-delivery note
                            * * */
                            DeliveryStrings.receivingCopySubTitleRequestedTxt.str(stringProvider)
                        } else {
                            DeliveryStrings.eDeliveryNoteSubTitleRequestedTxt.str(stringProvider)
                        },
                        status = DeliveryStrings.statusRequested.str(stringProvider),
                        statusColor = if (isPODEnabled) {
                            AppColors.orange9D3F0F
                        } else {
                            AppColors.deliveryNoteRequested
                        },
                        downloadTxt = null,
                        canUsePodUi = isPODEnabled,
                        hideDNIcon = isPODEnabled,
                        isSoftCopy = true
                    )
                }
                // Reuses the REQUESTED subtitles unchanged. Only the status text differs, and the
                // colour stays deliveryNotePending even when POD is enabled.
                DeliveryNoteStatus.PENDING -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = getDeliveryNoteTitle(isPODEnabled),
                        subTitleTxt = if (isPODEnabled) {
                            DeliveryStrings.receivingCopySubTitleRequestedTxt.str(stringProvider)
                        } else {
                            DeliveryStrings.eDeliveryNoteSubTitleRequestedTxt.str(stringProvider)
                        },
                        status = DeliveryStrings.statusPending.str(stringProvider),
                        statusColor = AppColors.deliveryNotePending,
                        downloadTxt = null,
                        canUsePodUi = isPODEnabled,
                        hideDNIcon = isPODEnabled,
                        isSoftCopy = true
                    )
                }
                // Under POD the status reads uploaded and the label offers the receiving copy;
                // otherwise the status reads delivered and the label offers the e-delivery note.
                DeliveryNoteStatus.DELIVERED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = getDeliveryNoteTitle(isPODEnabled),
                        subTitleTxt = null,
                        status = if (isPODEnabled) {
                            DeliveryStrings.statusUploaded.str(stringProvider)
                        } else {
                            DeliveryStrings.statusDelivered.str(stringProvider)
                        },
                        statusColor = AppColors.deliveryNoteDeliverd,
                        downloadTxt = if (isPODEnabled) {
                            DeliveryStrings.downloadReceivingCopyTxt.str(stringProvider)
                        } else {
                            DeliveryStrings.downloadEDeliveryNoteTxt.str(stringProvider)
                        },
                        canUsePodUi = isPODEnabled,
                        hideDNIcon = isPODEnabled,
                        isSoftCopy = true
                    )
                }
                // Under POD the cancelled colour is redC20A0D; otherwise the requested colour is
                // reused, as in the other cancelled cards.
                DeliveryNoteStatus.CANCELLED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = getDeliveryNoteTitle(isPODEnabled),
                        subTitleTxt = null,
                        status = DeliveryStrings.statusCancelled.str(stringProvider),
                        statusColor = if (isPODEnabled) {
                            AppColors.redC20A0D
                        } else {
                            AppColors.deliveryNoteRequested
                        },
                        downloadTxt = null,
                        canUsePodUi = isPODEnabled,
                        hideDNIcon = isPODEnabled,
                        isSoftCopy = true
                    )
                }
                else -> null
            }
        } else if (isPODRequested) {
            // Hard-copy-only cards never consult downloadLabel, so downloadTxt is null in every
            // state, and the POD and soft-copy flags are all false.
            when (pODStatus) {
                DeliveryNoteStatus.REQUESTED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = DeliveryStrings.deliveryNoteTitleTxt.str(stringProvider),
                        subTitleTxt = DeliveryStrings.deliveryNoteSubTitleRequestedTxt.str(
                            stringProvider
                        ),
                        status = DeliveryStrings.statusRequested.str(stringProvider),
                        statusColor = AppColors.deliveryNoteRequested,
                        downloadTxt = null,
                        canUsePodUi = false,
                        hideDNIcon = false,
                        isSoftCopy = false
                    )
                }
                DeliveryNoteStatus.PENDING -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = DeliveryStrings.deliveryNoteTitleTxt.str(stringProvider),
                        subTitleTxt = DeliveryStrings.deliveryNoteSubTitlePendingTxt.str(
                            stringProvider
                        ),
                        status = DeliveryStrings.statusPending.str(stringProvider),
                        statusColor = AppColors.deliveryNotePending,
                        downloadTxt = null,
                        canUsePodUi = false,
                        hideDNIcon = false,
                        isSoftCopy = false
                    )
                }
                // Unlike the both-requested case, the subtitle is always the plain delivered text.
                // Status, colour and the feedback fields follow the same customerDnStatus and
                // showFeedback rules as there.
                DeliveryNoteStatus.DELIVERED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = DeliveryStrings.deliveryNoteTitleTxt.str(stringProvider),
                        subTitleTxt = DeliveryStrings.deliveryNoteSubTitleDeliveredTxt.str(
                            stringProvider
                        ),
                        status = if (customerDnStatus == CustomerDnStatus.NOT_DELIVERED)
                            DeliveryStrings.statusNotDelivered.str(stringProvider)
                        else DeliveryStrings.statusDelivered.str(stringProvider),
                        statusColor = if (customerDnStatus == CustomerDnStatus.NOT_DELIVERED)
                            AppColors.deliveryNoteNotDelivered
                        else AppColors.deliveryNoteDeliverd,
                        downloadTxt = null,
                        canUsePodUi = false,
                        hideDNIcon = false,
                        isSoftCopy = false,
                        feedbackTitleTxt = if (customerDnStatus == null && showFeedback)
                            DeliveryStrings.feedbackTitleTxt.str(stringProvider)
                        else null,
                        feedbackCtaTxt = if (customerDnStatus == null && showFeedback)
                            DeliveryStrings.feedbackCtaTxt.str(stringProvider)
                        else null
                    )
                }
                // Same as the both-requested cancelled card, minus any download label.
                DeliveryNoteStatus.CANCELLED -> {
                    TripDetailVM.DeliveryNoteStatusVM(
                        titleTxt = DeliveryStrings.deliveryNoteTitleTxt.str(stringProvider),
                        subTitleTxt = null,
                        status = DeliveryStrings.statusCancelled.str(stringProvider),
                        statusColor = AppColors.deliveryNoteRequested,
                        downloadTxt = null,
                        canUsePodUi = false,
                        hideDNIcon = false,
                        isSoftCopy = false
                    )
                }
                else -> null
            }
        } else null
    }

    /*
    * If POD feature is enabled there could  two document
    * 1. Receiving note
    * 2. Delivery note
    *
    * Else we show only delivery note
    * * */
    fun getDeliveryNoteTitle(isPODEnabled: Boolean): String {
        // Called only from the soft-copy-only branch, and it resolves the string afresh on each
        // call.
        return if (isPODEnabled) {
            DeliveryStrings.receivingCopyTitle.str(stringProvider)
        } else {
            DeliveryStrings.eDeliveryNoteTitleTxt.str(stringProvider)
        }
    }

    /**
     * Checks presence only: any non-null key yields the e-delivery-note download text, and null
     * hides the download action.
     */
    fun downloadLabel(s3Key: String?): String? {
        return if (s3Key != null) DeliveryStrings.downloadEDeliveryNoteTxt.str(stringProvider) else null
    }
}

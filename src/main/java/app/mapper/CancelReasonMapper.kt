/*
 * Converts server cancelable reasons into domain cancel reasons, and a domain reason into its view
 * model, copying the reason text and sub-reasons unchanged at each step.
 */
package app.mapper

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.canceldetails.CancelableReason
import cancelorder.CancelReason
import app.vm.CancelableReasonVM

// The unspecified option is always appended after the server-provided reasons.
fun List<CancelableReason>.toDM(): List<CancelReason> {
    return map { it.toReasonDM() }.toMutableList() + CancelReason.Unspecified
}

fun CancelableReason.toReasonDM(): CancelReason.Reason =
    CancelReason.Reason(
        reason = reason,
        subReasons = subReasons,
    )

/**
 * The view model always starts with its comment section hidden.
 */
fun CancelReason.Reason.toVM(): CancelableReasonVM =
    CancelableReasonVM(
        reason = reason,
        subReason = subReasons,
        isCommentSectionVisible = false,
    )

/*
 * Holds a cancel reason, its optional sub-reasons, and whether a comment section shows.
 */
package app.vm

data class CancelableReasonVM(
    val reason: String,
    val subReason: List<String>?,
    val isCommentSectionVisible: Boolean
)

/*
 * Holds the texts for a cancellation nudge, meaning a title, a subtitle and two button labels, in
 * one of two variants. Callers can branch on the variant with an exhaustive when.
 */
package app.fenlania

sealed class NudgeContent(
    open val title: String,
    open val subtitle: String,
    open val cancelBtnText: String,
    open val keepOrderBtnText: String
) {

    data class PartnerOnTheWayNudgeVM(
        override val title: String,
        override val subtitle: String,
        override val cancelBtnText: String,
        override val keepOrderBtnText: String
    ) : NudgeContent(title, subtitle, cancelBtnText, keepOrderBtnText)

    /**
     * Only this variant carries an icon, and iconUrl is null when none is given.
     */
    data class InterceptionNudgeVM(
        override val title: String,
        override val subtitle: String,
        override val cancelBtnText: String,
        override val keepOrderBtnText: String,
        val iconUrl: String?
    ) : NudgeContent(title, subtitle, cancelBtnText, keepOrderBtnText)
}

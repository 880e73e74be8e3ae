/*
 * Sealed hierarchy of three order states, each carrying its own display text.
 */
package app.help

sealed class HelpDetailsStatus {
    data class Upcoming(
        val title: String,
    ) : HelpDetailsStatus()

    /**
     * Only this case has an icon URL; its subtitle and button text may be null.
     */
    data class Ongoing(
        val title: String,
        val subtitle: String?,
        val callPartnerBtnTxt: String?,
        val iconUrl: String,
    ) : HelpDetailsStatus()

    data class Completed(
        val title: String,
        val subtitle: String?,
    ) : HelpDetailsStatus()
}

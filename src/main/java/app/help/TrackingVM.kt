/*
 * Holds the tracking display data: a title, an optional completed, ongoing and upcoming lifecycle
 * status, an optional count text and a call-to-action label. Values are compared and hashed by
 * value over all six fields.
 */
package app.help

class TrackingVM(
    val title: String,
    val completedLifecycleVM: HelpDetailsStatus.Completed?,
    val ongoingLifecycleVM: HelpDetailsStatus.Ongoing?,
    val upcomingLifecycleVM: HelpDetailsStatus.Upcoming?,
    val upcomingLifecyclesCountText: String?,
    val seeAllUpdatesCtaText: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingVM) return false
        // The three lifecycle fields are compared with ==, so their equality depends on the
        // HelpDetailsStatus types' own equals.
        return title == other.title &&
            completedLifecycleVM == other.completedLifecycleVM &&
            ongoingLifecycleVM == other.ongoingLifecycleVM &&
            upcomingLifecycleVM == other.upcomingLifecycleVM &&
            upcomingLifecyclesCountText == other.upcomingLifecyclesCountText &&
            seeAllUpdatesCtaText == other.seeAllUpdatesCtaText
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null field contributes 0 while the running value is still multiplied by 31. An absent
        // status therefore still shifts the weight of every later field.
        result = 31 * result + (completedLifecycleVM?.hashCode() ?: 0)
        result = 31 * result + (ongoingLifecycleVM?.hashCode() ?: 0)
        result = 31 * result + (upcomingLifecycleVM?.hashCode() ?: 0)
        result = 31 * result + (upcomingLifecyclesCountText?.hashCode() ?: 0)
        result = 31 * result + seeAllUpdatesCtaText.hashCode()
        return result
    }

    override fun toString(): String {
        return "TrackingVM(title=$title, completedLifecycleVM=$completedLifecycleVM, " +
            "ongoingLifecycleVM=$ongoingLifecycleVM, upcomingLifecycleVM=$upcomingLifecycleVM, " +
            "upcomingLifecyclesCountText=$upcomingLifecyclesCountText, seeAllUpdatesCtaText=$seeAllUpdatesCtaText)"
    }
}

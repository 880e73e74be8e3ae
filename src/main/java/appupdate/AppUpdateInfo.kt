package appupdate

/**
 * Whether the backend asks this app version to update: not at all, or softly (now or later) or hard.
 */
sealed class AppUpdateInfo {
    object DomainNoUpdate : AppUpdateInfo()

    sealed class DomainUpdateRequired : AppUpdateInfo() {
        abstract val displayDetails: AppDisplayDetails

        data class DomainSoftUpdate(override val displayDetails: AppDisplayDetails) : DomainUpdateRequired()

        data class DomainSoftUpdateLater(override val displayDetails: AppDisplayDetails) : DomainUpdateRequired()

        data class DomainHardUpdate(override val displayDetails: AppDisplayDetails) : DomainUpdateRequired()
    }
}

/*
 * Holds the immutable display state for picking helper services: a header, one entry per service,
 * an optional fare-change notice, optional consent and call-to-action labels, and two flags. Each
 * service entry is either enabled or disabled. An enabled entry carries uuid, price, selection,
 * messages and tag details. A disabled entry carries only the shared icon, tint, title and
 * subtitle. Because the type is sealed, a renderer can branch over both variants exhaustively.
 */
package app.labour.state

import helper.HelperType
import `in`.porter.kmputils.commons.ui.colors.Color

data class HelperServicesVM(
    val headerVM: HeaderVM,
    val labourServiceVMs: List<LabourServiceVM>,
    val fareUpdatedVM: FareUpdatedVM?,
    val tncConsentLabel: String?,
    val addLabourVasCtaLabel: String?,
    val addLabourVasCtaEnabled: Boolean,
    val isPnmLabourEnabled: Boolean
) {
    data class HeaderVM(val title: String, val subtitle: String)

    /**
     * Each subclass passes its overriding values up to this constructor, so code holding a
     * LabourServiceVM can read icon, tint, title and subtitle without checking which variant it
     * has.
     */
    sealed class LabourServiceVM(
        open val labourServiceIcon: HelperType,
        open val labourServiceIconTint: Color,
        open val title: String,
        open val subtitle: String
    ) {
        /**
         * Only this variant has a uuid and isSelected, so selection is tracked per enabled
         * service, and data-class equality compares every field, selection included.
         */
        data class EnabledLabourServiceVM(
            val uuid: String,
            override val labourServiceIcon: HelperType,
            override val labourServiceIconTint: Color,
            override val title: String,
            override val subtitle: String,
            val labourCharge: String,
            val isSelected: Boolean,
            val serviceMessages: List<String>,
            val tagNew: String?,
            val groundFloorIconEnabled: Boolean
        ) : LabourServiceVM(
            labourServiceIcon = labourServiceIcon,
            labourServiceIconTint = labourServiceIconTint,
            title = title,
            subtitle = subtitle
        )

        /**
         * Has no charge, uuid or selection, so a disabled entry cannot be selected through this
         * model.
         */
        data class DisabledLabourServiceVM(
            override val labourServiceIcon: HelperType,
            override val labourServiceIconTint: Color,
            override val title: String,
            override val subtitle: String
        ) : LabourServiceVM(
            labourServiceIcon = labourServiceIcon,
            labourServiceIconTint = labourServiceIconTint,
            title = title,
            subtitle = subtitle
        )
    }

    /**
     * The old and new fare span texts are kept apart from the full text, so each fare can be
     * picked out and styled on its own.
     */
    data class FareUpdatedVM(
        val text: String,
        val oldFareSpanText: String,
        val newFareSpanText: String
    )
}

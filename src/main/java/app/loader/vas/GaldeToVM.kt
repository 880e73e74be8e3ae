/*
 * Holds the immutable display data for the labour service screen: a title, the option rows, an
 * optional fare message and an optional add button. LabourServiceVM is sealed, so a row is either
 * disabled (text only) or enabled (selectable, priced, with numbered info items).
 */
package app.loader.vas

data class GaldeToVM(
    val title: String,
    val labourServiceVMs: List<LabourServiceVM>,
    val fareUpdatedMsg: String?,
    val addBtnVM: AddBtnVM?,
) {

    data class AddBtnVM(
        val addLabourVasCtaLabel: String,
        val addLabourVasCtaLabelSpan: String,
    )

    /**
     * The constructor arguments are only passed through; subclasses expose the values via the
     * overridden abstract properties.
     */
    sealed class LabourServiceVM(
        title: String,
        subtitle: String,
        showBottomDivider: Boolean
    ) {
        abstract val title: String
        abstract val subtitle: String
        abstract val showBottomDivider: Boolean

        /**
         * Has no uuid, charge or selection flag, so a disabled row cannot be picked.
         */
        data class DisabledLabourServiceVM(
            override val title: String,
            override val subtitle: String,
            override val showBottomDivider: Boolean
        ) : LabourServiceVM(title, subtitle, showBottomDivider)

        data class EnabledLabourServiceVM(
            val uuid: String,
            override val title: String,
            override val subtitle: String,
            val loaderCharge: String,
            // A flag indicating whether this option is selected.
            val isSelected: Boolean,
            val serviceInfoVMs: List<ServiceInfoVM>,
            override val showBottomDivider: Boolean
        ) : LabourServiceVM(title, subtitle, showBottomDivider)
    }

    /**
     * index is a display label that already starts at one, not a list position.
     */
    data class ServiceInfoVM(
        val imageUrl: String,
        val index: String,
        val caption: String,
    )
}

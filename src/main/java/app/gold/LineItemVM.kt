/*
 * Models the rows of a line-item list as a sealed hierarchy. Each row carries a HeaderVM with a
 * title, optional side and bottom subtexts, the value text, its font weight and its color. Rows
 * split into non-clickable and clickable kinds. The one clickable kind adds an arrow rotation
 * angle and a benefits panel, which holds a styled title, a visibility flag, the benefit strings
 * and a removal text.
 */
package app.gold

import `in`.porter.kmputils.commons.ui.colors.Color

sealed class LineItemVM(headerVM: HeaderVM) {
    abstract val headerVM: HeaderVM

    data class NonClickableLineItemVM(
        override val headerVM: HeaderVM,
        val bindingMaskNamesList: List<String?>? = null,
    ) : LineItemVM(headerVM)

    sealed class ClickableLineItemVM(headerVM: HeaderVM) : LineItemVM(headerVM) {
        abstract override val headerVM: HeaderVM

        data class PorterGoldFeesLineItemVM(
            override val headerVM: HeaderVM,
            val arrowRotationAngle: Float,
            val porterGoldBenefitsVM: PorterGoldBenefitsVM,
        ) : ClickableLineItemVM(headerVM) {
            data class PorterGoldBenefitsVM(
                val porterGoldBenefitsTitleVM: PorterGoldBenefitsTitleVM,
                val showPorterGoldBenefits: Boolean,
                val benefits: List<String>,
                val removePorterGoldTxt: String,
            )

            data class PorterGoldBenefitsTitleVM(
                val porterGoldBenefitsTitle: String,
                val porterGoldBenefitsTitleSpan: String,
                val porterGoldBenefitsTitleSpanColor: Color,
            )
        }
    }

    data class HeaderVM(
        val title: String,
        val sideSubText: String?,
        val bottomSubText: String?,
        val value: String,
        val fontStyle: FontStyle,
        val valueColor: Color,
    )

    enum class FontStyle {
        Normal, Bold
    }
}

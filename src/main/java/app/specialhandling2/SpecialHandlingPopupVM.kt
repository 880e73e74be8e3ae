/*
 * Immutable display values for the special-handling popup, filled in by
 * SpecialHandlingPopupMapper.
 */
package app.specialhandling2

data class SpecialHandlingPopupVM(
    val sectionTitle: String,
    val title: String,
    val subTitle: String,
    val iconUrl: String,
    val actionButtonText: String,
    val continueButtonText: String,
    val isSelected: Boolean,
    val info: List<String>?,
    val termsAndConditionsText: String
) {
    /**
     * Prints every property as name=value in declaration order, the same form a data class
     * produces, so renaming or adding a field means editing this string too.
     */
    override fun toString(): String {
        return """SpecialHandlingPopupVM(sectionTitle=$sectionTitle, title=$title, subTitle=$subTitle, iconUrl=$iconUrl, actionButtonText=$actionButtonText, continueButtonText=$continueButtonText, isSelected=$isSelected, info=$info, termsAndConditionsText=$termsAndConditionsText)"""
    }
}

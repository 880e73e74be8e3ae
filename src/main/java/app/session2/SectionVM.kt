/*
 * A closed set of sections the mapper can return; every variant has a title and optional
 * additional info, the item variants add categories, and the other variant adds an icon, a type
 * label and sub-details.
 */
package app.session2

sealed class SectionVM {
    abstract val title: String
    abstract val additionalInfo: AdditionalInfoVM?

    data class RalvaTix(
        override val title: String,
        override val additionalInfo: AdditionalInfoVM?,
        val categories: List<CategoryVM>,
    ) : SectionVM()

    data class OtherTypeVM(
        override val title: String,
        override val additionalInfo: AdditionalInfoVM?,
        val iconUrl: String,
        val typeTitle: String,
        val subDetails: List<String>,
    ) : SectionVM()

    /**
     * The mapper also returns this for VehicleLabour orders.
     */
    data class Pnm(
        override val title: String,
        override val additionalInfo: AdditionalInfoVM?,
        val categories: List<CategoryVM>,
    ) : SectionVM()
}

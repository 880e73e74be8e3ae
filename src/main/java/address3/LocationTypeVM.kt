/*
 * Models the location-type section: either the chosen type's form and tags, or the pickup/drop
 * chooser.
 */
package address3

sealed class LocationTypeVM(changeCtaLabel: String?) {
    /**
     * The set variant needs a change label, while the unset one allows null.
     */
    abstract val changeCtaLabel: String?
    data class LocationTypeSetVM(
        override val changeCtaLabel: String,
        val addressFormVM: AddressFormVM?,
        val favPlaceTagsVM: FavPlaceTagsVM?
    ) : LocationTypeVM(changeCtaLabel)

    data class LocationTypeNotSetVM(
        override val changeCtaLabel: String?,
        val title: String,
        val pickUpLocationTypeVM: PickUpLocationTypeVM,
        val dropOffLocationTypeVM: DropOffLocationTypeVM
    ) : LocationTypeVM(changeCtaLabel)

}

/*
 * Builds the item section view model for an order's details screen from SeltaTiaParams. It
 * branches first on the kind of order details, then on whether the shipping item details are
 * absent, a typed item list or an "other" description. Typed lists become categories grouped by
 * item type. Other descriptions and absent details both become OtherTypeVM sections, whose type
 * title comes through str. Additional info is converted only when present.
 */
package app.session2

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.AdditionalInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.Item
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.shippingdetails.ItemDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderDetails
import app.design.ComposeStabilityMarker
import app.flow.StringAwareBase
import app.seltatia.OtherItemsStrings
import app.seltatia.SeltaTiaParams

/**
 * The base class supplies str, which both OtherTypeVM builders use for the type title.
 */
class PnmSectionMapper : StringAwareBase<SeltaTiaParams, ComposeStabilityMarker, SectionVM>() {
    override fun map(params: SeltaTiaParams, state: ComposeStabilityMarker): SectionVM {
        // With no else branch, Pnm, RalvaTix and VehicleLabour must cover every PnmOrderDetails
        // case, so a new variant will not compile until it is handled here.
        return when (val details = params.pnmOrderDetails) {
            is PnmOrderDetails.Pnm -> {
                val itemDetails = details.shippingDetails.itemsInfo.itemDetails
                // A missing itemDetails still yields a section, built from the itemsInfo title and
                // icon instead of failing.
                if (itemDetails == null) fallbackSection(details)
                else when (itemDetails) {
                    is ItemDetails.ItemType -> {
                        // Example: items typed Sofa, Bed, Sofa give two categories, Sofa with two
                        // rows and then Bed with one, and an item with count 3 shows "X 3".
                        SectionVM.Pnm(
                            title = itemDetails.title,
                            additionalInfo = itemDetails.additionalInfo?.toAdditionalInfoVM(),
                            categories = toItemSections(itemDetails.items),
                        )
                    }

                    is ItemDetails.Other -> {
                        toOtherSection(itemDetails)
                    }
                }
            }

            is PnmOrderDetails.RalvaTix -> {
                val itemDetails = details.shippingDetails.itemsInfo.itemDetails
                // This uses the same null fallback as the Pnm branch; only the typed case differs,
                // and it produces a RalvaTix section.
                if (itemDetails == null) fallbackSection(details)
                else when (itemDetails) {
                    is ItemDetails.ItemType -> {
                        // RalvaTix keeps its own section type even though its fields match Pnm.
                        SectionVM.RalvaTix(
                            title = itemDetails.title,
                            additionalInfo = itemDetails.additionalInfo?.toAdditionalInfoVM(),
                            categories = toItemSections(itemDetails.items),
                        )
                    }

                    is ItemDetails.Other -> {
                        toOtherSection(itemDetails)
                    }
                }
            }

            is PnmOrderDetails.VehicleLabour -> {
                val itemDetails = details.shippingDetails.itemsInfo.itemDetails
                if (itemDetails == null) fallbackSection(details)
                else when (itemDetails) {
                    is ItemDetails.ItemType -> {
                        // VehicleLabour orders reuse the Pnm section type, so code that branches
                        // on SectionVM treats them as Pnm.
                        SectionVM.Pnm(
                            title = itemDetails.title,
                            additionalInfo = itemDetails.additionalInfo?.toAdditionalInfoVM(),
                            categories = toItemSections(itemDetails.items),
                        )
                    }

                    is ItemDetails.Other -> {
                        toOtherSection(itemDetails)
                    }
                }
            }
        }
    }

    // Groups items by their type, keeping the order in which types first appear.
    private fun toItemSections(items: List<Item>): List<CategoryVM> =
        items.groupBy { it.type }
            .map { (type, items) ->
                CategoryVM(
                    name = type,
                    items = items.map { item ->
                        ItemVM(
                            iconUrl = item.iconUrl,
                            name = item.name,
                            count = "X ${item.count}",
                        )
                    },
                )
            }

    /**
     * Copies the three fields one to one; callers reach it only through ?., so null additional
     * info stays null.
     */
    private fun AdditionalInfo.toAdditionalInfoVM(): AdditionalInfoVM =
        AdditionalInfoVM(
            iconUrl = this.iconUrl,
            title = this.title,
            description = this.description,
        )

    /**
     * Reads shippingDetails through the shared PnmOrderDetails type, whatever the variant;
     * additionalInfo is null and subDetails is empty because there are no item details to take
     * them from.
     */
    private fun fallbackSection(details: PnmOrderDetails): SectionVM.OtherTypeVM =
        SectionVM.OtherTypeVM(
            title = details.shippingDetails.itemsInfo.title,
            additionalInfo = null,
            iconUrl = details.shippingDetails.itemsInfo.iconUrl,
            typeTitle = str(OtherItemsStrings.otherItems),
            subDetails = emptyList(),
        )

    /**
     * Unlike the fallback, this carries the server's title, icon, additional info and sub-details
     * for the other type.
     */
    private fun toOtherSection(other: ItemDetails.Other): SectionVM.OtherTypeVM =
        SectionVM.OtherTypeVM(
            title = other.title,
            additionalInfo = other.additionalInfo?.toAdditionalInfoVM(),
            iconUrl = other.iconUrl,
            typeTitle = str(OtherItemsStrings.otherItems),
            subDetails = other.subDetails,
        )
}

/*
 * Turns one vehicle category into list rows: an optional header, then one row per vehicle in the
 * category's order. The class is itself a function from category to rows, so it fits anywhere that
 * function type is expected. Each vehicle goes to one of two builders on the mapper, chosen by its
 * own selection flag together with the loaded state's selected id.
 */
package app.loading

import app.booking4.VehicleDetail
import app.booking4.VehicleWithCategoryDetails
import app.vehicleselection2.VehicleSelectionState
import variant.Variant

internal class CategoryItemMapper(
    private val mapper: VehicleSelectionMapper,
    private val selectionState: VehicleSelectionState.VehicleSelectionStatus.Loaded,
    private val selectedVehicle: VehicleDetail?,
    private val isSelectable: Boolean,
    private val isMultiVehicle: Boolean,
    private val config: Variant?
) : (VehicleWithCategoryDetails) -> Iterable<ListItem> {

    override fun invoke(category: VehicleWithCategoryDetails): Iterable<ListItem> {
        // The limit is the total vehicle count in the loaded state across all categories, not the
        // size of this category.
        val displayLimit = selectionState.vehicles.size

        // A header appears only when the title is non-blank and the category has vehicles,
        // otherwise the list is empty so the concatenation below still works.
        val headerItem = category.categoryTitle
            .takeIf { !it.isNullOrBlank() && category.categoryVehicles.isNotEmpty() }
            ?.let { ListItem.HeaderItemVM(titleTxt = it) }
            ?.let { listOf(it) } ?: emptyList()

        val vehicleItems = category.categoryVehicles.map { vehicle ->
            if (vehicle.isSelected && selectionState.selectedVehicleId != null) {
                mapper.buildVehicleItem(vehicle, displayLimit, isSelectable, isMultiVehicle)
            } else {
                mapper.buildUnselectedItem(
                    vehicle = vehicle,
                    canShowNewVehicles = isSelectable,
                    isNewBadgeFlag = vehicle.id == selectedVehicle?.id,
                    ftuxVariant = config
                )
            }
        }
        return headerItem + vehicleItems
    }
}

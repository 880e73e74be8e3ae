/*
 * Groups vehicle details into titled sections, following the order of ids the sequencing response
 * lists for each section. Ids with no matching detail are dropped, one detail may appear in
 * several sections, and when details share an id the last one wins.
 */
package app.quotation

import app.booking4.VehicleDetail
import app.booking4.VehicleListState
import app.booking4.VehicleWithCategoryDetails
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.VehicleSequencingResponse

class VehicleSequencingMapper() {
    operator fun invoke(vehicleDetails: List<VehicleDetail>, vehicleSequencingResponse: VehicleSequencingResponse): VehicleListState.VehiclesWithCategory {
        val detailMap = vehicleDetails.associateBy { it.id }

        val sections = vehicleSequencingResponse.sequencingData.sections.map { section ->
            val sequencedVehicles = section.sequence.mapNotNull { id -> detailMap[id] }
            VehicleWithCategoryDetails(
                categoryTitle = section.title,
                categoryVehicles = sequencedVehicles)
    }

        return VehicleListState.VehiclesWithCategory(sections)
    }

}

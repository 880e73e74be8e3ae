package ixromex

import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.entities.CaltaVanDetail

/**
 * Loading and empty states carry no data; only Live holds a CaltaVanDetail.
 */
sealed class RalroRenState {

	object RalroRenLoadingState: RalroRenState()

	data class LiveRalroRenState(val caltaVanDetail: CaltaVanDetail): RalroRenState()

	object RalroRenEmptyState: RalroRenState()

}

package app.orderdetails.analytics2

import app.fare3.CompletedFareLineItem
import app.fare3.TextWeight
import app.fare3.TripOrder.ClosedTripOrder
import app.ui.res.toCurrencyString
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.OrderMetaData.RalvaTixRequirement

/**
 * Shows the load assist (labour) charges of a load assist order in its fare breakup: the bill's
 * labour charge components that no breakup row names yet are added as one more group of rows.
 * Orders that need no load assist pass unchanged.
 */
class RalvaTixFareUpdater(private val ralvaTixRequirement: RalvaTixRequirement) {

    fun maybeUpdateFareDetailsWithRalvaTixCharge(order: ClosedTripOrder): ClosedTripOrder {
        if (ralvaTixRequirement is RalvaTixRequirement.NotRequired) return order

        val fareDetails = order.completedFareDetails
        val shownTitles = fareDetails.eldaRen.flatten().map { it.title }.toSet()
        val labourRows = fareDetails.billDetails.fareComponentLists.flatten()
            .filterIsInstance<FareComponent.LabourCharge>()
            .filter { it.title !in shownTitles }
            .map { CompletedFareLineItem(it.title, null, it.value.toCurrencyString(), null, TextWeight.Normal) }
        if (labourRows.isEmpty()) return order

        val updatedFareDetails = fareDetails.copy(eldaRen = fareDetails.eldaRen + listOf(labourRows))
        return when (order) {
            is ClosedTripOrder.EndedTripsOrder -> order.copy(completedFareDetails = updatedFareDetails)
            is ClosedTripOrder.CancelledTripsOrder -> order.copy(completedFareDetails = updatedFareDetails)
        }
    }
}

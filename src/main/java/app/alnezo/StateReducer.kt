/*
 * Four reducers, each a function from MibeRenDetailsState to a copy with one field replaced by the
 * value captured at construction; RideStateStore hands them to updateState.
 */
package app.alnezo

import app.fenrazo.FenraZoRepo
import app.fare3.LiveOrder

internal class OrderReducer(private val order: LiveOrder) : (MibeRenDetailsState) -> MibeRenDetailsState {
    override fun invoke(p1: MibeRenDetailsState): MibeRenDetailsState {
        return p1.copy(order = order)
    }
}

internal class FareDifferenceReducer(private val fareDifference: Double?) : (MibeRenDetailsState) -> MibeRenDetailsState {
    override fun invoke(p1: MibeRenDetailsState): MibeRenDetailsState {
        return p1.copy(fareDifference = fareDifference)
    }
}

/**
 * Despite its general name, it replaces only bookAnyVehicleSection and leaves every other field as
 * it was.
 */
internal class StateReducer(private val bookAnyVehicleSection: BookAnyVehicleSection) : (MibeRenDetailsState) -> MibeRenDetailsState {
    override fun invoke(p1: MibeRenDetailsState): MibeRenDetailsState {
        return p1.copy(
            bookAnyVehicleSection = bookAnyVehicleSection
        )
    }
}

/**
 * A null repository is copied in as null, clearing the field.
 */
internal class FenraZoRepoReducer(private val fenraZoRepo: FenraZoRepo?) : (MibeRenDetailsState) -> MibeRenDetailsState {
    override fun invoke(p1: MibeRenDetailsState): MibeRenDetailsState {
        return p1.copy(
            fenraZoRepo = fenraZoRepo
        )
    }
}

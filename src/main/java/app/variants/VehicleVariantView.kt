package app.variants

import app.flow.Renderer2
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.coroutines.flow.Flow

/**
 * The variant selection sheet: renders the view model and reports the taps as flows.
 */
interface VehicleVariantView : Renderer2<VehicleVariantSelectionVM> {
    fun didTapDismiss(): Flow<Unit>

    fun didSelectVariant(): Flow<Int>

    fun didTapInfoBanner(): Flow<Int>

    fun didTapProceedWithVehicleVariant(): Flow<Unit>

    suspend fun loadVehicleIcons(icons: List<Vehicle.Icons>)

    fun didTapLeftCTA(): Flow<Unit>

    fun didTapRightCTA(): Flow<Unit>
}

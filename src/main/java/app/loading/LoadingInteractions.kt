/*
 * Declares a view contract that emits counts and taps as flows, takes a command to scroll to a
 * position, and offers two suspend calls: one that waits on scrolling and one that preloads
 * vehicle icons.
 */
package app.loading

import app.flow.Renderer2
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.coroutines.flow.Flow

/**
 * Rendered with any StableMarkerBase, such as LoadingState. User taps arrive as Int streams.
 */
interface LoadingInteractions : Renderer2<StableMarkerBase> {
    fun visibleVehiclesCountStream(): Flow<Int>

    fun showBottomContainer(): Flow<Unit>

    fun smoothScrollToVisiblePosition(pos: Int)

    suspend fun waitTillVehicleSelectionViewIsScrolled()

    fun didTapVehicleInfo(): Flow<Int>

    fun changeVehicleVariant(): Flow<Int>

    fun velvoVanCompleted(): Flow<Unit>

    fun didSelect(): Flow<Int>

    suspend fun preloadVehicleIcons(icons: List<Vehicle.Icons.IconsV2>)
}

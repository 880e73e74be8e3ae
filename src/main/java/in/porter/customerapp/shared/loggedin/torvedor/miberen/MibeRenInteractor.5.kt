package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import mapcontrols.MapController
import tripanalytics.MibeRenAnalytics
import tripstate.LiveTripState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MibeRenInteractor(
    private val displayConverter: FDisplayConverter,
    private val shareService: ShareService,
    private val navigationHelper: MibeRenNavigationHelper,
    private val analytics: MibeRenAnalytics,
    private val mapController: MapController,
    private val mapPaddingSetEvents: MutableSharedFlow<Unit>
) {

    fun observeOrderState(): Flow<LiveTripState.OrderState> {
        return store().asFlow().map { it.orderState }
    }

    val activeOrderState: Flow<LiveTripState.OrderState.Active> = observeOrderState().filterIsInstance()

    private fun shareOrder(shareText: String) {
        // Tracking runs in its own coroutine, so sharing does not wait for the first order.
        launch {
            analytics.trackShareOrderClicked(awaitFirstOrder())
        }
        shareService.share(shareText)
    }

    inner class ShareTapHandler {
        operator fun invoke(shareTaps: Flow<Unit>): Flow<String> {
            return shareTaps
                .onEach { analytics.logShareOrderClicked() }
                .mapNotNull { navigationHelper.findShareText(getCurrState()) }
                .onEach(::shareOrder)
        }
    }

    inner class SetMapPaddingWhenVerticalViewsDrawn {
        /**
         * Suspends until bottomPaddings completes, reapplying padding for each value.
         */
        suspend operator fun invoke(verticalViewsWidth: Int, bottomPaddings: Flow<Int>) {
            bottomPaddings
                .onEach { bottomPadding -> setMapPadding(verticalViewsWidth, bottomPadding) }
                .collect()
        }

        /**
         * If dpToPx(32.0) gives 64.0 and the views are 100 wide, the right padding is 164.
         */
        private fun computeRightPadding(verticalViewsWidth: Int): Double =
            displayConverter.dpToPx(32.0) + verticalViewsWidth

        private suspend fun setMapPadding(verticalViewsWidth: Int, bottomPadding: Int): Boolean =
            withContext(Dispatchers.Main) {
                // Left and top get a fixed 32dp inset.
                val edgePadding = displayConverter.dpToPx(32.0).toInt()
                mapController.setMapPadding(
                    edgePadding,
                    edgePadding,
                    computeRightPadding(verticalViewsWidth).toInt(),
                    bottomPadding
                )
                // The function's Boolean is tryEmit's result; it never suspends, so the event is
                // dropped whenever the flow cannot take it at once.
                mapPaddingSetEvents.tryEmit(Unit)
            }
    }
}

/*
 * On each emitted region, refreshes promotion campaigns for four fixed screen types under that
 * region's id, then emits Unit on promotionsEvents. A null region only logs an info message.
 * Refresh failures other than cancellation are recorded and logged as errors rather than
 * propagated, so one failed refresh does not stop collection.
 */
package com.zenrevan.android.customerapp.loggedin

import app.onboarding2.ScreenType
import app.ui.res.recordException
import georegion2.GeoRegion
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import app.logger2.logger

class PromotionCampaignsCollector(
    private val interactor: LoggedInInteractor,
    private val handler: LoggedInInteractor.PromotionsPlatformHandler
) : FlowCollector<GeoRegion?> {

    override suspend fun emit(geoRegion: GeoRegion?) {
        try {
            if (geoRegion != null) {
                val screens = listOf(
                    ScreenType.SPLASH_SCREEN,
                    ScreenType.FTUX,
                    ScreenType.HOME_SCREEN_BANNER,
                    ScreenType.TRACKING_SCREEN
                )
                // Only the region id varies between calls; the same four-screen list is requested
                // every time.
                interactor.promotionCampaignsRepo.refresh(geoRegion.id, screens)
            } else {
                logger(handler).info(
                    message = { "Refreshing promotions but not available GeoRegion found.." },
                    tag = "PromotionCampaignsRepoHandler"
                )
            }
        } catch (ex: CancellationException) {
            // Rethrown ahead of the generic Exception catch, which would otherwise swallow it and
            // keep the coroutine running.
            throw ex
        } catch (ex: Exception) {
            with(interactor) {
                recordException(ex)
                logger(handler).error(
                    message = { "Failed to refresh promotion campaigns: ${ex.message}" },
                    tag = "PromotionCampaignsRepoHandler"
                )
            }
        }
        // Reached unless cancelled, so listeners are told even when campaigns were not refreshed.
        interactor.promotionsEvents.emit(Unit)
    }
}

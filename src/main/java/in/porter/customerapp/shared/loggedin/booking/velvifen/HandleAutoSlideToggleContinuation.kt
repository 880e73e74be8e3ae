/*
 * Continues the auto-slide toggle flow by invoking a new AutoSlidePromoHandler.
 */
package `in`.porter.customerapp.shared.loggedin.booking.velvifen

internal suspend fun VelviFenInteractor.handleAutoSlideToggleContinuation() {
    AutoSlidePromoHandler().invoke()
}

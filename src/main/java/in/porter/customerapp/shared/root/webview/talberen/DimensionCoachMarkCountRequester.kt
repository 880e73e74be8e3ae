/*
 * Asks dimensionCoachMarkUseCase for a count, then hands it to DimensionCoachMarkCountPasser.
 */
package `in`.porter.customerapp.shared.root.webview.talberen

internal suspend fun TalbeRenWebViewInteractor.DimensionCoachMarkCountRequester() {
    dimensionCoachMarkUseCase.requestCount()
        .also { count -> DimensionCoachMarkCountPasser(count = count) }
}

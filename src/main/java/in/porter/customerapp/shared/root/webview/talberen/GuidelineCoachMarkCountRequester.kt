/*
 * Asks guidelineCoachMarkUseCase for a count, then hands it to GuidelineCoachMarkCountPasser.
 */
package `in`.porter.customerapp.shared.root.webview.talberen

internal suspend fun TalbeRenWebViewInteractor.GuidelineCoachMarkCountRequester() {
    guidelineCoachMarkUseCase.requestCount()
        .also { count -> GuidelineCoachMarkCountPasser(count = count) }
}

/*
 * Builds user location JSON from params.geoRegionDetails, then passes it to UserLocationPasser.
 */
package `in`.porter.customerapp.shared.root.webview.talberen

internal suspend fun TalbeRenWebViewInteractor.UserLocationRequester() {
    params.geoRegionDetails.let { getUserLocationDetailsJson(it)!! }
        .also { details -> UserLocationPasser(details) }
}
